/*
 * Declines the ring call through its player's engine after logging the decline, and forwards
 * messages to the event channel.
 */
package unnamed

suspend fun PlayerBase.declineRingCall(message: String?) {
    if (message != null) {
        LogUtils.logWithTag(
            RingCallPlayer::class.java, AppHelper.ZERO,
            "Decline Ring call with message: ${message}", 2
        )
    } else {
        LogUtils.logWithTag(
            RingCallPlayer::class.java, AppHelper.ZERO,
            "Decline Ring call.", 2
        )
    }
    // The message goes into the DeclineRequest whether or not it is null.
    ringCallPlayer
        .engine
        .handleCommand(
            DeclineRequest(message)
        )
}

suspend fun PlayerBase.sendMessage(message: String?) {
    eventChannel.sendEvent(message)
}
