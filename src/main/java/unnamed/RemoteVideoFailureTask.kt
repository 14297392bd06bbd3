package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * A failed remote video stream: the Error state update completes before releaseRtc is called with
 * "VideoStreamFailed:" plus state.name (moved out of the merged ResumableTask, kind 8).
 */
class RemoteVideoFailureTask(
    private val session: Session,
    private val state: RemoteVideoState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        session.clearFirstFrame("RemoteVideoState:" + state.name)
        session.changeState(PlayerState.Error)
        val reason = Strings.concat("VideoStreamFailed:", state.name)
        session.releaseRtc(reason)
    }
}
