package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The connection event jobs that callers build as CoroutineStateMachine3(host, payload, completion, 11 or 12)
 * (BleDeviceEventSender's state sends, RecordActionTask's connection events): kind 11 runs sendConnectionState,
 * kind 12 sendConnectionEvent. Like CoroutineStateMachine3, a plain Function2 (value, continuation) that Java can
 * launch.
 */
class ConnectionEventJob(
    private val host: Any?,
    private val payload: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?, completion: Any?): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

    private suspend fun run(): Any? = when (kind) {
        11 -> sendConnectionState(host as NvChannelBridge, payload as String)
        else -> sendConnectionEvent(host as ChannelEvent, payload as String)
    }
}
