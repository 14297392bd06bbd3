package unnamed;

import org.webrtc.VideoTrack;

/**
 * A remote video track as the WebRTC client keeps it (PeerObserver.onAddTrack), beside AudioTrackWrapper; the
 * renderer attaches its sink to videoTrack.
 */
public final class VideoTrackWrapper extends TrackWrapper {
    public final VideoTrack videoTrack;

    public VideoTrackWrapper(VideoTrack videoTrack) {
        super(videoTrack);
        this.videoTrack = videoTrack;
    }
}
