package unnamed

suspend fun PlayerBase.declineRingCall(message: String?) {
    if (message != null) {
        RingCallPlayer::class.java.logWithTag(
            AppHelper.ZERO,
            "Decline Ring call with message: ${message}"
        )
    } else {
        RingCallPlayer::class.java.logWithTag(
            AppHelper.ZERO,
            "Decline Ring call."
        )
    }
    ringCallPlayer
        .ringCallHandler
        .decline(
            DeclineRequest(message)
        )
}

suspend fun PlayerBase.sendMessage(message: String?) {
    eventChannel.sendEvent(message)
}
