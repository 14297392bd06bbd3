package unnamed

class SessionWatchdog(
    private val owner: RingCallPlayer,
    private val variant: Int,
) {
    suspend fun run() {
        // Variants 1 to 3 log their reason when a listener is set, then disconnect; values other
        // than 0 to 3 run the call timer.
        when (variant) {
            0 -> owner.waitWhileActive()
            1 -> {
                owner.listener?.log(owner, NullableString(SessionReason.RingCallReachedMaxDuration))
                owner.disconnect()
            }
            2 -> {
                owner.listener?.log(owner, NullableString(SessionReason.CameraLostConnection))
                owner.disconnect()
            }
            3 -> {
                owner.listener?.log(owner, NullableString(SessionReason.PlaySessionAlreadyClosed))
                owner.disconnect()
            }
            else -> owner.callTimer.runExclusive()
        }
    }
}
