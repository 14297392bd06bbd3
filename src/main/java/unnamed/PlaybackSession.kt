package unnamed

import kotlin.coroutines.Continuation

/**
 * A live playback session as LivePlaybackController drives it (SessionsSuspendContinuation kind 12):
 * how many play attempts it has made so far, and sending it a play command.
 */
interface PlaybackSession {
    /** The number of play attempts made on this session; 0 before the first. */
    fun attemptCount(): Int

    /**
     * Sends command to the device over this session; returns its reply, or COROUTINE_SUSPENDED and
     * resumes continuation with the reply later (the state machine calling it passes itself).
     */
    fun sendCommand(command: PlayLiveCommand, continuation: Continuation<Any?>): Any?
}
