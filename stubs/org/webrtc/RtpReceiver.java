// Stand-in for org.webrtc.RtpReceiver (WebRTC Android SDK, an AAR no Maven registry serves):
// only the members the app calls, doing the plain work (there is no native engine behind it).
package org.webrtc;

/** Receives one remote track. */
public class RtpReceiver {
    private final String id;
    private final MediaStreamTrack track;

    public RtpReceiver(String id, MediaStreamTrack track) {
        this.id = id;
        this.track = track;
    }

    public String id() {
        return id;
    }

    public MediaStreamTrack track() {
        return track;
    }
}
