package unnamed

import org.webrtc.RtpTransceiver

/** The WebRTC transceiver direction of the same name. */
fun MediaDirection.toTransceiverDirection(): RtpTransceiver.RtpTransceiverDirection = when (this) {
    MediaDirection.SendRecv -> RtpTransceiver.RtpTransceiverDirection.SEND_RECV
    MediaDirection.SendOnly -> RtpTransceiver.RtpTransceiverDirection.SEND_ONLY
    MediaDirection.RecvOnly -> RtpTransceiver.RtpTransceiverDirection.RECV_ONLY
    MediaDirection.Inactive -> RtpTransceiver.RtpTransceiverDirection.INACTIVE
    MediaDirection.Stopped -> RtpTransceiver.RtpTransceiverDirection.STOPPED
}
