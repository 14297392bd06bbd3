package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.launch
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.reflect.KClass

/**
 * One kind of device settings data (a data class such as ShadowConfig or RemoteSettings, with its
 * type code) and the DeviceDataSource that loads, caches and submits it per device. Subclasses
 * build one shared instance each; every instance built is listed in ALL, in construction order,
 * for the callers that go through all settings sources (CoroutineTaskLambda2 task 3).
 *
 * The last four constructor arguments are the source's handlers as the subclasses pass them
 * (dispatcher, access check, and the two value blocks); they are held as given.
 */
abstract class BaseSettings(
    @JvmField val dataClass: KClass<*>,
    @JvmField val typeCode: Int,
    @JvmField val store: DeviceDataSource<Any?>,
    @JvmField val dispatcher: Any?,
    @JvmField val access: Function3<DeviceInfo, Set<ThrottledCache>, AccessMode, Boolean?>,
    @JvmField val readBlock: Any?,
    @JvmField val writeBlock: Any?,
) {
    /** The access check (the fifth constructor argument) in the form its callers ask it: test(device, properties, mode). */
    @JvmField
    val accessCheck: AccessCheck = AccessCheck(access)

    /** The settings' data class, as the logs name it (type.label()). */
    @JvmField
    val type: DataType = DataType(dataClass)

    /** The data source, as SnapshotUtils reads it. */
    @JvmField
    val dataSource: DeviceDataSource<Any?> = store

    init {
        ALL.add(this)
    }

    /** Asks the access check whether this source may serve the given properties of a device in the given mode. */
    class AccessCheck(private val check: Function3<DeviceInfo, Set<ThrottledCache>, AccessMode, Boolean?>) {
        fun test(device: DeviceInfo, properties: Set<ThrottledCache>, mode: AccessMode): Boolean? =
            check.invoke(device, properties, mode)
    }

    /** A settings data class with the label the logs show for it (its simple name). */
    class DataType(@JvmField val dataClass: KClass<*>) {
        fun label(): String = dataClass.simpleName ?: dataClass.toString()
    }

    /** Something told about each value put into the consume registry's store with notify set. */
    fun interface ConsumeListener {
        fun onConsume(key: String, value: Any)
    }

    /**
     * Values kept by key (e.g. the device list snapshot under "dev-list") and the listeners told
     * about them; the lock guards the listener set.
     */
    class ConsumeRegistry {
        @JvmField
        val lock = ReentrantLock()

        @JvmField
        val listeners: MutableSet<ConsumeListener> = LinkedHashSet()

        @JvmField
        val store = Store()

        inner class Store {
            private val values = ConcurrentHashMap<String, Any>()

            /** Keeps value under key, replacing the earlier one; with notify set, every listener is told. */
            fun put(value: Any, key: String, notify: Boolean) {
                values[key] = value
                if (notify) {
                    val snapshot = lock.withLock { listeners.toList() }
                    snapshot.forEach { it.onConsume(key, value) }
                }
            }

            /** The value kept under key, or null. */
            operator fun get(key: String): Any? = values[key]
        }
    }

    /**
     * Hands data this source loaded for a device (or received for it) to the device's entries: the read
     * block takes it as this source's data class, and the dispatcher (a DeviceDataDispatcher) gives it to
     * the entries that take it, with a context of what the device can do, this source's type code, the
     * data's time and the time it was asked for. Data of another class, or a source without such a
     * dispatcher, hands nothing.
     */
    @JvmOverloads
    fun deliver(device: DeviceInfo, data: Any?, timestamp: Long, requestTimeMs: Long = AppWallClock.now(true)) {
        val packet = data?.let { extract(it) } ?: return
        val target = dispatcher as? DeviceDataDispatcher ?: return
        target.notifyListeners(packet, device, context(device, timestamp, requestTimeMs))
    }

    /**
     * Writes the given entries' values back through this source: the write block makes a new document of
     * its data class, the dispatcher's entries put their values into it, and the store submits it
     * (SafeCallRunner's submit). A source whose dispatcher writes nothing back submits nothing.
     */
    suspend fun write(device: DeviceInfo, entries: Set<ThrottledCache>) {
        val target = dispatcher as? DeviceDataDispatcher ?: return
        val data = (writeBlock as? ConfigBlock)?.invoke(null) ?: return
        val now = AppWallClock.now(true)
        if (target.writeEntries(data, device, entries, context(device, now, now))) {
            SafeCallRunner(this, device, data, 2).run()
        }
    }

    private fun context(device: DeviceInfo, timestamp: Long, requestTimeMs: Long): DevicePropertyParserContext {
        val model = device.modelName ?: DeviceModelMatcher.findModel(device.productCode, device.serialNumber)
        return DevicePropertyParserContext(
            device.ability, timestamp, typeCode, requestTimeMs, device.generation, model,
            device.productCode, device.ability?.battery == true
        )
    }

    /** The data as this source's data class (the read block), or null when it is of another class. */
    @Suppress("UNCHECKED_CAST")
    fun extract(data: Any): Any? = (readBlock as? Function1<Any?, Any?>)?.invoke(data)

    override fun toString(): String = "${dataClass.simpleName}($typeCode)"

    companion object {
        /** Every settings source built so far, in construction order. */
        @JvmField
        val ALL: MutableList<BaseSettings> = CopyOnWriteArrayList()

        /**
         * Writes a device's changed entries (a written property, DeviceChannel.acknowledge) back through every
         * source that may serve them; a failed write is logged.
         */
        @JvmStatic
        fun writeBack(device: DeviceInfo, entries: Set<ThrottledCache>) {
            for (settings in ALL) {
                if (settings.accessCheck.test(device, entries, AccessMode.Read) != true) continue
                kotlinx.coroutines.GlobalScope.launch {
                    runCatching { settings.write(device, entries) }.onFailure {
                        AppHelper.warnLazy { "[${device.id}] ${settings.type.label()} write of ${entries.map { e -> e.key.name }} failed: $it" }
                    }
                }
            }
        }

        /** The same list, as SnapshotUtils reads it. */
        @JvmField
        val allSettings: MutableList<BaseSettings> = ALL

        /** Prepares a thing's IoT data client before its shadow is read (ThingShadowStore). */
        @JvmField
        val deviceSync: ShadowClientPreparer? = ShadowClientPreparer

        /** The cache-key factory the device manager (ApiCaller) installs. */
        @JvmStatic
        var cacheKeyFactory: ClockCacheKeyFactory? = null

        /** The registry of consumed values and their listeners (the device list snapshot among them). */
        @JvmField
        val consumeRegistry = ConsumeRegistry()

        init {
            // CHOSEN (the code does not show where the sources are built): the settings sources are
            // built when this list is first read, each adding itself to ALL.
            DefaultCollectionSettings.DEFAULT
            ShadowSettings.INSTANCE
            DeviceExpressInstructionDataSource.INSTANCE
        }
    }
}
