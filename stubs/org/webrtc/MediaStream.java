// Stand-in for org.webrtc.MediaStream (WebRTC Android SDK, an AAR no Maven registry serves):
// only the members the app calls, doing the plain work (there is no native engine behind it).
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

/** A stream of audio and video tracks, known by its id. */
public class MediaStream {
    public final List<AudioTrack> audioTracks = new ArrayList<>();
    public final List<VideoTrack> videoTracks = new ArrayList<>();
    private final String id;

    public MediaStream(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
