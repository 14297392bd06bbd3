package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Two support-manager handlers, built as StateHandler(manager, completion, kind): kind 0 is endMeeting
 * (ends the support call), kind 1 is getState (the chat client's connection state, by name:
 * Idle, Connecting, Connected, Reconnecting, Reconnected, Ended or Error).
 */
class StateHandler(
    private val owner: SupportManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?, completion: Any?): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

    private suspend fun run(): Any? = when (kind) {
        0 -> {
            owner.stopMeeting()
            null
        }
        else -> (owner.chatClient.value as ChatClient).state.name
    }
}

/**
 * Ends the support call: a start still waiting for the contact flow sees the cancel flag and does not
 * join (SuspendLambdaDispatcher case 11); a joined meeting's session is stopped and released with its
 * voice-call service, and its audio listener and event listener are taken off.
 */
fun SupportManager.stopMeeting() {
    meetingCancelled = true
    // Nothing was started while the meeting manager was never made.
    if (!meetingManager.isInitialized()) {
        return
    }
    val manager = meetingManager.value as AudioRouteController
    manager.sessionHolder.stopMeeting()
    if (manager.activeListener != null) {
        AudioRouteManager.unregisterListener(manager)
        manager.activeListener = null
    }
}
