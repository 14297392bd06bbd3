// Stand-in for org.webrtc.AudioTrack (WebRTC Android SDK, an AAR no Maven registry serves):
// only the members the app calls, doing the plain work.
package org.webrtc;

/** An audio track. */
public class AudioTrack extends MediaStreamTrack {
    public AudioTrack(String id) {
        super(id, AUDIO_TRACK_KIND);
    }
}
