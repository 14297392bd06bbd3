package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.longOrNull

/**
 * The preferences store that keeps pushed notifications' contents by notification id (JSON text
 * under a DataStoreKey key), one store per app, opened through [dataStoreDelegate].
 */
object NotificationPreferences {
    /** Opens the notification store for a context (the app's store is shared by every context). */
    @JvmField
    val dataStoreDelegate = PreferenceStoreDelegate("notification_cache")

    /** The delegated property the store is read through. */
    @JvmField
    val delegatedProperties: Array<KProperty<*>> = arrayOf(Context::notificationStore)

    /** The same delegate under the name the push handling reads it by. */
    @JvmStatic
    val delegate: PreferenceStoreDelegate
        get() = dataStoreDelegate

    /** The same properties under the name the push handling reads them by. */
    @JvmStatic
    val properties: Array<KProperty<*>>
        get() = delegatedProperties
}

/** The notification preferences store of this context's app. */
val Context.notificationStore: DataStore<PreferenceSnapshot> by NotificationPreferences.dataStoreDelegate

/**
 * Opens the preferences store [name] of an app: one store per app, kept in the app's files
 * directory as datastore/[name].preferences.json.
 */
class PreferenceStoreDelegate(private val name: String) : ReadOnlyProperty<Context, DataStore<PreferenceSnapshot>> {
    @Volatile
    private var store: FilePreferenceStore? = null

    override fun getValue(thisRef: Context, property: KProperty<*>): DataStore<PreferenceSnapshot> {
        store?.let { return it }
        synchronized(this) {
            val open = store ?: FilePreferenceStore(
                File(File(thisRef.applicationContext.filesDir, "datastore"), "$name.preferences.json")
            )
            store = open
            return open
        }
    }

    /** The store for [thisRef] (the same as getValue). */
    fun a(thisRef: Context, property: KProperty<*>): DataStore<PreferenceSnapshot> = getValue(thisRef, property)
}

/**
 * A preferences store kept in a JSON file: values are strings, numbers and booleans by key name.
 * The file is read on first use; each update that changes the values rewrites it.
 */
class FilePreferenceStore(private val file: File) : DataStore<PreferenceSnapshot> {
    private val state = MutableStateFlow<PreferenceSnapshot?>(null)
    private val lock = Mutex()

    override fun getData(): Flow<PreferenceSnapshot> = flow {
        lock.withLock { load() }
        emitAll(state.filterNotNull())
    }

    override suspend fun updateData(
        transform: Function2<in PreferenceSnapshot, in Continuation<in PreferenceSnapshot>, out Any?>,
    ): PreferenceSnapshot = lock.withLock {
        val current = load()
        val next = suspendCoroutineUninterceptedOrReturn<Any?> { transform.invoke(current, it) } as PreferenceSnapshot
        if (next.values != current.values) {
            save(next)
            state.value = next
        }
        next
    }

    /** The current values, read from the file the first time. */
    private fun load(): PreferenceSnapshot {
        state.value?.let { return it }
        val values = LinkedHashMap<Any?, Any?>()
        if (file.exists()) {
            val root = Json.parseToJsonElement(file.readText()).jsonObject
            for ((name, element) in root) {
                val primitive = element as? JsonPrimitive ?: continue
                values[DataStoreKey(name)] = when {
                    primitive.isString -> primitive.content
                    primitive.booleanOrNull != null -> primitive.booleanOrNull
                    primitive.longOrNull != null -> primitive.longOrNull
                    else -> primitive.doubleOrNull
                }
            }
        }
        val snapshot = PreferenceSnapshot(values)
        state.value = snapshot
        return snapshot
    }

    private fun save(snapshot: PreferenceSnapshot) {
        val content = LinkedHashMap<String, JsonPrimitive>()
        for ((key, value) in snapshot.values) {
            val name = (key as? DataStoreKey)?.a ?: key.toString()
            content[name] = when (value) {
                is String -> JsonPrimitive(value)
                is Boolean -> JsonPrimitive(value)
                is Number -> JsonPrimitive(value)
                else -> JsonPrimitive(value?.toString())
            }
        }
        file.parentFile?.mkdirs()
        val temp = File(file.path + ".tmp")
        temp.writeText(JsonObject(content).toString())
        if (!temp.renameTo(file)) {
            file.writeText(temp.readText())
            temp.delete()
        }
    }
}
