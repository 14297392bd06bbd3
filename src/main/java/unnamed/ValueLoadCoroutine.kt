/*
 * Runs one of two suspend tasks for an ActiveLiveSource, picked by mode. Mode 0 reads an Int from
 * DeviceValueStore for the config id at SOURCE_INDEX and returns 0 when it is null. Mode 1 takes a
 * snapshot from the current source, if there is one. It stores a non-null string at index 0 for
 * the config id and sends a SnapshotUpdated event that carries the same value under key 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import java.util.Collections
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

class ValueLoadCoroutine(
    @JvmField val owner: ActiveLiveSource,
    continuation: Continuation<Any?>?,
    @JvmField val mode: Int,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    @JvmField var state: Int = 0

    /**
     * Any mode other than 0 becomes 1.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        when (mode) {
            0 -> ValueLoadCoroutine(owner, completion as Continuation<Any?>, 0)
            else -> ValueLoadCoroutine(owner, completion as Continuation<Any?>, 1)
        }

    override fun invoke(value: Any?, completion: Any?): Any? =
        (create(value, completion as Continuation<*>) as ValueLoadCoroutine).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed result gives null here, but throwOnFailure rethrows it before the value is
        // used.
        var outcome: Any? = result.getOrNull()
        val suspended = COROUTINE_SUSPENDED
        val label = state
        return if (mode == 0) {
            if (label != 0) {
                if (label != 1) {
                    Errors.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                result.throwOnFailure()
            } else {
                result.throwOnFailure()
                val info = owner.config
                state = 1
                // The lambda runs directly on this continuation, so the value either comes back at
                // once or arrives later as result in state 1.
                outcome = (suspend { DeviceValueStore.readInt(info.id, DeviceValueStore.SOURCE_INDEX) }).startCoroutineUninterceptedOrReturn(this)
                if (outcome === suspended) {
                    return suspended
                }
            }
            (outcome as Int?) ?: 0
        } else {
            if (label != 0) {
                if (label != 1) {
                    Errors.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                result.throwOnFailure()
            } else {
                result.throwOnFailure()
                // State 1 is set before currentSource; with no source the outcome is null, and
                // nothing is stored or sent.
                state = 1
                val source = owner.currentSource()
                outcome = if (source != null) (suspend { source.takeSnapshot() }).startCoroutineUninterceptedOrReturn(this) else null
                if (outcome === suspended) {
                    return suspended
                }
            }
            val s = outcome as String?
            if (s != null) {
                // Key 0 here matches key 0 of the event map below.
                DeviceValueStore.put(0, owner.config.id, s)
                val event = PermissionPolicy(PlayerMessageType.SnapshotUpdated, Collections.singletonMap(0, s))
                owner.host.sendEvent(owner, event)
            }
            Unit
        }
    }
}
