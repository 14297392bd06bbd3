// Stand-in for org.webrtc.RtpSender (WebRTC Android SDK, an AAR no Maven registry serves):
// only the members the app calls, doing the plain work (there is no native engine behind it).
package org.webrtc;

/** Sends one local track. */
public class RtpSender {
    private final String id;
    private final MediaStreamTrack track;

    public RtpSender(String id, MediaStreamTrack track) {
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
