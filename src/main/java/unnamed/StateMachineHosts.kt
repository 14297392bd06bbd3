package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

// The hosts and values of CoroutineStateMachine3's kinds 15, 17, 19, 22 and 23 (CoroutineStateMachine3.kt),
// with the members those jobs call. No caller in the code builds these kinds.

/** The session kinds 15 and 17 run on: it takes a name, and a new set of values on its dispatcher. */
interface SessionHost {
    val dispatcher: CoroutineContext

    suspend fun handleName(name: String): Any?

    suspend fun updateSet(values: Set<String>): Any?
}

/** The set of values kind 19 hands to a platform's store (CacheStore.updateTags). */
class SetHolder(val value: Set<String>)

/** Kind 22's host: the string list it keeps in storage (null when none is stored). */
interface StorageHost {
    fun loadStoredValues(): List<String>?
}

/** Kind 23's host: the event channel and the codec its events are encoded with. */
interface FileEventBridge {
    val channel: EventChannel
    val codec: Json
}

/** Kind 23's event: a file's kind and its key. */
@Serializable
class FileKeyMessage(val kind: String?, val key: String?) {
    constructor(kind: String?, file: FileKeyInfo) : this(kind, file.key)
}

/** A file's kind: the extension of the file its key names (null when the key has none). */
fun FileKeyInfo.kind(): String? = key?.substringAfterLast('/')?.substringAfterLast('.', "")?.ifEmpty { null }
