// Stand-in for org.webrtc.MediaStreamTrack (WebRTC Android SDK, an AAR no Maven registry serves):
// only the members the app calls, doing the plain work.
package org.webrtc;

/** A track of a media stream: an id, a kind ("audio"/"video"), an enabled flag and a state. */
public class MediaStreamTrack {
    public static final String AUDIO_TRACK_KIND = "audio";
    public static final String VIDEO_TRACK_KIND = "video";

    public enum State {
        LIVE,
        ENDED
    }

    private final String id;
    private final String kind;
    private boolean enabled = true;
    private State state = State.LIVE;

    public MediaStreamTrack(String id, String kind) {
        this.id = id;
        this.kind = kind;
    }

    public String id() {
        return id;
    }

    public String kind() {
        return kind;
    }

    public boolean enabled() {
        return enabled;
    }

    public boolean setEnabled(boolean enable) {
        this.enabled = enable;
        return true;
    }

    public State state() {
        return state;
    }

    /** Ends the track. */
    public void dispose() {
        this.state = State.ENDED;
    }
}
