/*
 * A SuspendCallLambda that runs one of three jobs for a NetvueBridgeHandler, chosen by switchId.
 * Ids 0 and 1 run on the handler's sessionKey used as an ExecutorDispatcher. Id 0 runs
 * SdkTaskCoroutine(2, null, 25), id 1 runs refreshWorker, and any other id waits on the event
 * channel. copy keeps the receiver and switchId but binds a new completion. call ignores its args
 * and starts run on the given continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "EXPOSED_SUPER_CLASS", "ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.withContext

class RefreshCoroutine(val `$receiver`: NetvueBridgeHandler, val switchId: Int, completion: Continuation<*>? = null) : SuspendCallLambda(completion) {
    /** The form NetvueBridgeHandler builds it in: 0 getPlatformInfo (the device-info body, SdkTaskCoroutine 25), 1 moveAppTaskToBackground, 2 the end job. */
    constructor(receiver: NetvueBridgeHandler, completion: Continuation<*>?, switchId: Int) : this(receiver, switchId, completion)

    override fun copy(completion: Continuation<*>?): SuspendCallLambda = RefreshCoroutine(`$receiver`, switchId, completion)

    @Suppress("UNCHECKED_CAST")
    override fun call(args: Any?, continuation: Continuation<*>): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    suspend fun run(): Any? {
        return when (switchId) {
            0 -> {
                // sessionKey must be an ExecutorDispatcher; any other value throws
                // ClassCastException before the task starts.
                withContext(`$receiver`.sessionKey as ExecutorDispatcher) {
                    SdkTaskCoroutine(2, null, 25).invokeSuspend(Unit)
                }
            }
            1 -> {
                withContext(`$receiver`.sessionKey as ExecutorDispatcher) {
                    `$receiver`.refreshWorker()
                }
            }
            else -> {
                (`$receiver`.eventChannel as EventChannel).awaitEvent()
                // The event itself is discarded, and Unit is returned.
                Unit
            }
        }
    }
}
