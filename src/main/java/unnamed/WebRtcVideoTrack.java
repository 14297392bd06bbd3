package unnamed;

import org.webrtc.MediaStreamTrack;

/**
 * Wraps an org.webrtc MediaStreamTrack. All behaviour comes from TrackWrapper, and this class adds
 * no members.
 */
public final class WebRtcVideoTrack extends TrackWrapper implements Marker2 {
    public WebRtcVideoTrack(final MediaStreamTrack mediaStreamTrack) {
        super(mediaStreamTrack);
    }
}
