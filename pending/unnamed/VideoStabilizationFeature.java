/*
 * Camera feature that carries a video stabilization mode and always reports the
 * VIDEO_STABILIZATION feature type.
 */
package unnamed;

public final class VideoStabilizationFeature extends ComponentBase {
    /**
     * Mode to use when no stabilization has been chosen.
     */
    public static final VideoStabilizationMode DEFAULT_MODE = VideoStabilizationMode.OFF;
    public final CameraFeature type;
    public final VideoStabilizationMode mode;

    public VideoStabilizationFeature(VideoStabilizationMode videoStabilizationMode) {
        super();
        // Rejects a null mode at construction, so mode is always set for toString and other
        // readers.
        videoStabilizationMode.getClass();

        this.mode = videoStabilizationMode;
        this.type = CameraFeature.VIDEO_STABILIZATION;
    }

    @Override
    public final CameraFeature buildRoot() {
        return this.type;
    }

    @Override
    public final String toString() {
        return "VideoStabilizationFeature(mode=" + this.mode.name() + ")";
    }
}
