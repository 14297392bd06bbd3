package unnamed;

import org.webrtc.VideoTrack;

/**
 * A local video track as getUserMedia makes it (LocalStreamFactory): the native track and the
 * camera capturer feeding its video source. Stopping the track releases that source, as
 * AudioTrackWrapper does for its audio source.
 */
public final class VideoTrackWrapper extends TrackWrapper implements LocalMediaTrack {
    public final LocalCameraCapturer capturer;

    public VideoTrackWrapper(VideoTrack videoTrack, LocalCameraCapturer capturer) {
        super(videoTrack);
        this.capturer = capturer;
    }

    /** A remote track (PeerObserver.onAddTrack): no capturer feeds it. */
    public VideoTrackWrapper(VideoTrack videoTrack) {
        this(videoTrack, null);
    }

    @Override
    public final void onStop() {
        if (this.capturer != null) {
            this.capturer.videoSource.dispose();
        }
    }
}
