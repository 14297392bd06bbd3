/*
 * Reads the gate(true) value into a box, gives the lock, flag, box and receiver to each
 * initializer queued on the bridge, and then sets the flag under the lock. It returns the boxed
 * value, its hash (0 for null) and the interceptor count.
 */
package unnamed

import kotlin.jvm.internal.Ref.BooleanRef
import kotlinx.coroutines.sync.Mutex

internal suspend fun FlowOwner.collectSnapshot(bridge: ChannelBridge): SnapshotResult {
    val lock = Mutex()
    val isObtainSignal = BooleanRef()
    val currentValue = ValueBox<Any?>()
    currentValue.value = gate(true).value

    val runner = InitializerRunner(lock, isObtainSignal, currentValue, this)
    bridge.initializers?.forEach { it(runner) }
    // Clearing the list means a later call on the same bridge does not run these initializers
    // again.
    bridge.initializers = null

    lock.lock()
    try {
        isObtainSignal.value = true
    } finally {
        lock.unlock(null)
    }

    val value = currentValue.value
    val h = value?.hashCode() ?: 0
    val key = interceptor().count()
    return SnapshotResult(value, h, key)
}
