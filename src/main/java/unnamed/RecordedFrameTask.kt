package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Hands one recorded audio frame to the player's audioCallback (the talk-back sink its media source
 * sets); with no callback the frame is dropped. Kind 10 of SessionsSuspendContinuation, moved out
 * of that merged class; RecordedAacFrameListener launches it on the player's callback dispatcher.
 */
class RecordedFrameTask(
    private val player: AudioPlayerSession,
    private val frame: MediaFrame,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        player.audioCallback?.invoke(frame)
    }
}
