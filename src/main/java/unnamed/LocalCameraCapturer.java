package unnamed;

import com.netviewtech.sdk.webrtc.ApplicationContextHolder;

import org.webrtc.Camera2Enumerator;
import org.webrtc.CameraEnumerator;
import org.webrtc.VideoSource;

/**
 * The camera capturer of a local video track (LocalStreamFactory makes one per track from the
 * track's constraints and its video source): AbstractCameraCapturer starts it, reading the
 * constraints and asking the camera enumerator for the camera's formats.
 */
public final class LocalCameraCapturer extends AbstractCameraCapturer {
    public final MediaTrackConstraints constraints;
    public final CameraEnumerator cameraEnumerator;

    public LocalCameraCapturer(MediaTrackConstraints constraints, VideoSource videoSource) {
        super(videoSource);
        this.constraints = constraints;
        this.cameraEnumerator = new Camera2Enumerator(ApplicationContextHolder.context);
    }
}
