package unnamed

import kotlinx.serialization.json.JsonElement
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The jobs that callers build as CoroutineStateMachine3(host, [payload,] completion, kind): the functions
 * of CoroutineStateMachine3.kt stood in kind order (0 fetchDeviceAndUpdateShare ... 29 sendLogoutEvent); the ones
 * run here now stand in BridgeEventSenders.kt (10, 21, 24), ConnectionEventSenders.kt (11, 12: ConnectionEventJob runs them), DownloadLinkRequests.kt (16) and
 * ChatAttachmentRequests.kt (28); setRecording (9) is RecordingStatusUpdate.kt's, sendLogoutEvent UserEvents.kt's,
 * fetchDeviceAndUpdateShare (0) DeviceShareRequests.kt's and the AI reports (4-8) AiReportRequests.kt's.
 * Launched jobs ignore the scope they get; the getAttachment handler (kind 28) reads the call's
 * arguments. Each run calls the kind's function with this job's host and payload. It is a plain
 * Function2 (value, continuation), as suspend lambdas are, so Java can both launch it and register it.
 */
class CoroutineStateMachine3(
    private val host: Any?,
    private val payload: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {

    constructor(host: Any?, completion: Continuation<*>?, kind: Int) : this(host, null, completion, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?, completion: Any?): Any? =
        (suspend { run(value) }).startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

    @Suppress("UNCHECKED_CAST")
    private suspend fun run(value: Any?): Any? = when (kind) {
        10 -> sendSerializedEvent(host as NetvueBridgeHandler, payload as JoyChatAnswer)
        16 -> fetchEventDownloadLink(host as String)
        21 -> sendChannelString(host as PlayerHost, payload as String)
        24 -> sendChatState(host as ChatBridge, payload as Map<String, JsonElement>)
        28 -> resolveAttachmentId(host as ChatBridge, value as Map<String, Any?>?)
        else -> throw IllegalArgumentException("CoroutineStateMachine3: no job of kind $kind")
    }
}
