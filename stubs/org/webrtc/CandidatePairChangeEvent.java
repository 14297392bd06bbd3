// Stand-in for org.webrtc.CandidatePairChangeEvent (WebRTC Android SDK, an AAR no Maven registry serves):
// only the members the app calls, doing the plain work (there is no native engine behind it).
package org.webrtc;

/** The candidate pair an ICE transport switched to. */
public final class CandidatePairChangeEvent {
    public final IceCandidate local;
    public final IceCandidate remote;
    public final String reason;

    public CandidatePairChangeEvent(IceCandidate local, IceCandidate remote, String reason) {
        this.local = local;
        this.remote = remote;
        this.reason = reason;
    }
}
