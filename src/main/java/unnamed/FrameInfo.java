package unnamed;

import java.util.Objects;

/**
 * What a video decoder reports about the stream it decodes, on key frames: the sensor, the decoder
 * (codec) name, the picture size, the frame rate and the crop rectangle. Players send its text form
 * as the CodecInfoUpdated event.
 */
public final class FrameInfo {
    public final Integer sensorId;
    public final String codec;
    public final int width;
    public final int height;
    public final int frameRate;
    public final CropRegion crop;

    public FrameInfo(Integer sensorId, String codec, int width, int height, int frameRate, CropRegion crop) {
        this.sensorId = sensorId;
        this.codec = codec;
        this.width = width;
        this.height = height;
        this.frameRate = frameRate;
        this.crop = crop;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FrameInfo)) return false;
        FrameInfo that = (FrameInfo) other;
        return Objects.equals(sensorId, that.sensorId) && Objects.equals(codec, that.codec) && width == that.width
                && height == that.height && frameRate == that.frameRate && Objects.equals(crop, that.crop);
    }

    @Override
    public int hashCode() {
        return Objects.hash(sensorId, codec, width, height, frameRate, crop);
    }

    @Override
    public String toString() {
        return "FrameInfo(sensorId=" + sensorId + ", codec=" + codec + ", width=" + width + ", height=" + height
                + ", frameRate=" + frameRate + ", crop=" + crop + ")";
    }
}
