/*
 * Reads a store's data with its version, runs a transform and writes back only a changed result,
 * and serializes a value to a file that is synced before it closes.
 */
package unnamed

import java.io.FileNotFoundException
import java.io.FileOutputStream
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withContext

// On corruption the last read data is written again to obtain a fresh version.
suspend fun <T> readDataAndVersion(
    store: PersistentStore<T>,
    data: Ref.ObjectRef<T>,
    version: Ref.IntRef
) {
    try {
        // If readData throws, data.element keeps the value it held before the call, and that value
        // is what gets written again.
        data.element = store.readData()
        version.element = store.versionCounter.getVersion()
    } catch (e: StoreCorruptionException) {
        version.element = store.writeData(data.element, true)
    }
}

suspend fun <T> transformAndWrite(
    store: PersistentStore<T>,
    context: CoroutineContext,
    transform: suspend (T) -> T
): T {
    val current = store.readState(true)
    val newData = withContext(context) { transform(current.value) }
    // The stored hash detects in-place mutation of the current value.
    check((current.value?.hashCode() ?: 0) == current.valueHash) {
        "Data in DataStore was mutated but DataStore is only compatible with Immutable types."
    }
    // An equal result skips the write, so a transform that changes nothing costs no I/O.
    if (current.value == newData) {
        return newData
    }
    store.writeData(newData, true)
    return newData
}

suspend fun <T> writeToFile(writer: StoreFileWriter<T>, value: T) {
    val file = writer.file
    try {
        FileOutputStream(file).use { stream ->
            writer.serializer.writeTo(value, NonClosingOutputStream(stream))
            stream.fd.sync()
        }
    } catch (e: Exception) {
        // Only a missing file is rewrapped, with its parent directory; any other exception
        // propagates unchanged.
        throw if (e is FileNotFoundException) fileNotFoundInDirectory(file.parent, e) else e
    }
}
