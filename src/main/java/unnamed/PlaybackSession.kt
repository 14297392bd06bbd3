package unnamed

/**
 * A live playback session as LivePlaybackController drives it (SessionsSuspendContinuation kind 12):
 * how many play attempts it has made so far, and sending it a play command.
 */
interface PlaybackSession {
    /** The number of play attempts made on this session; 0 before the first. */
    fun attemptCount(): Int

    /** Sends command to the device over this session and returns its reply. */
    suspend fun sendCommand(command: PlayLiveCommand): Any?
}
