/*
 * Applies a transform to the stored value under a mutex and is allowed only until initialization
 * completes.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.Mutex

internal class InitializerRunner<T>(
    private val updateLock: Mutex,
    private val initState: Ref.BooleanRef,
    private val updater: ValueBox<T>,
    private val gate: DataWriter<T>
) {
    suspend fun initialize(transform: suspend (T) -> T): T {
        updateLock.lock()
        try {
            // Throws IllegalStateException once initState is true, and the finally block still
            // unlocks.
            check(!initState.value) {
                "InitializerApi.updateData should not be called after initialization " +
                        "is complete."
            }

            val data = updater.value
            val newData = transform(data)
            // An equal result causes no write and leaves the box unchanged.
            if (newData != updater.value) {
                gate.writeData(newData, isFromWrite = false)
                updater.value = newData
            }

            return updater.value
        } finally {
            updateLock.unlock(null)
        }
    }
}
