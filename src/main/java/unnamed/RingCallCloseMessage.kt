package unnamed

/**
 * The message a ring call's relay link sends to the camera as it closes (CameraLink.closeMessage),
 * given as the call's decline command: with the call id the user declined (a decline_call command
 * closing the video link) or without one when the audio channel's link closes at the end of the call.
 */
class RingCallCloseMessage(private val callId: String?) : () -> Any? {
    override fun invoke(): Any? = DeclineRequest(callId)
}
