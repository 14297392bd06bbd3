package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The support manager's chat-ending jobs, built as ChatEndLambda(manager, completion, kind): kind 0 is
 * the endChat handler (the chat client ends its session and closes its socket); kind 1 runs when the
 * user session ends (SupportManager.onAttach) and kind 2 when the module ends (SupportManager.end):
 * both end a running chat and the support call. Like the other jobs it is a plain Function2 (value,
 * continuation), so Java can both register and launch it.
 */
class ChatEndLambda(
    private val owner: SupportManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?, completion: Any?): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

    private suspend fun run(): Any? {
        when (kind) {
            0 -> (owner.chatClient.value as ChatClient).stop()
            else -> {
                // A chat client that was never made has no session to end.
                if (owner.chatClient.isInitialized()) {
                    (owner.chatClient.value as ChatClient).stop()
                }
                owner.stopMeeting()
            }
        }
        return null
    }
}
