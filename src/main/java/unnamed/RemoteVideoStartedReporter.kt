package unnamed

/**
 * The engine's first remote video frame of a session (AgoraRemoteEventLambda kind 0, on the session's
 * command executor): hands its size to Session.handleFirstRemoteVideoFrame, which moves the session to
 * Streaming once per connection (the renderer reports the same frame as "Renderer").
 */
class RemoteVideoStartedReporter(
    private val session: Session,
    private val width: Int,
    private val height: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        session.handleFirstRemoteVideoFrame(width, height, "Engine")
    }
}
