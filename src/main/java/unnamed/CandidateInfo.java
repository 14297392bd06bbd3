package unnamed;

import org.webrtc.IceCandidate;

/**
 * A local ICE candidate as PeerObserver handles it: the WebRTC candidate with its SDP line, media id and media
 * line index (IceCandidateDetail holds the parsed fields of such a line).
 */
public final class CandidateInfo {
    public final IceCandidate iceCandidate;
    public final String sdp;
    public final String sdpMid;
    public final int sdpMLineIndex;

    public CandidateInfo(IceCandidate iceCandidate) {
        this.iceCandidate = iceCandidate;
        this.sdp = iceCandidate.sdp;
        this.sdpMid = iceCandidate.sdpMid;
        this.sdpMLineIndex = iceCandidate.sdpMLineIndex;
    }
}
