/*
 * Wraps a WebRTC MediaStreamTrack as a LocalMediaTrack, adding nothing to TrackWrapper.
 */
package unnamed;

import org.webrtc.MediaStreamTrack;

public final class WebRtcVideoTrack extends TrackWrapper implements LocalMediaTrack {
    public WebRtcVideoTrack(final MediaStreamTrack mediaStreamTrack) {
        super(mediaStreamTrack);
    }
}
