package unnamed;

/**
 * The settings a local camera capture runs with (AbstractCameraCapturer's captureFormat): the camera
 * id, the facing mode, the frame rate and the size, each null until known. The capturer starts with
 * an empty one and records the size and frame rate it chose.
 */
public final class CaptureSettings {
    public final String cameraId;
    public final String facingMode;
    public final Double frameRate;
    public final Integer height;
    public final Integer width;

    public CaptureSettings(String cameraId, String facingMode, Double frameRate, Integer height, Integer width) {
        this.cameraId = cameraId;
        this.facingMode = facingMode;
        this.frameRate = frameRate;
        this.height = height;
        this.width = width;
    }

    /**
     * A copy of current with the given values. mask is the call site's default mask over the track
     * settings' properties in their order (aspectRatio, autoGainControl, channelCount, deviceId,
     * echoCancellation, facingMode, frameRate, groupId, height, latency, noiseSuppression, sampleRate,
     * sampleSize, width): a set bit keeps current's value, so bit 3 is the camera id, 5 the facing
     * mode, 6 the frame rate, 8 the height and 13 the width.
     */
    public static CaptureSettings copy(CaptureSettings current, String cameraId, String facingMode, Double frameRate, Integer height, Integer width, int mask) {
        return new CaptureSettings(
                (mask & (1 << 3)) != 0 ? current.cameraId : cameraId,
                (mask & (1 << 5)) != 0 ? current.facingMode : facingMode,
                (mask & (1 << 6)) != 0 ? current.frameRate : frameRate,
                (mask & (1 << 8)) != 0 ? current.height : height,
                (mask & (1 << 13)) != 0 ? current.width : width);
    }
}
