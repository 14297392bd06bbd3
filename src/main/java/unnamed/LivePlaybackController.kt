package unnamed

/**
 * Starts live play on a playback session (SessionsSuspendContinuation kind 12) when its settings
 * allow live play, with the stream target and streams of its live options.
 */
class LivePlaybackController(
    @JvmField val deviceId: String,
    @JvmField val settings: PlaybackSettings,
    @JvmField val liveOptions: LiveOptions
) {
    /** Log prefix naming the device and the session. */
    fun describe(session: PlaybackSession): String = "LivePlayback[$deviceId] session: $session"
}
