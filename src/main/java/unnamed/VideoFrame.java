package unnamed;

import java.util.List;

/**
 * An encoded video frame: its NAL units (without start codes), the decode timestamp when the source
 * gave one, and the key-frame flag the source set. isKeyFrame() tells from the NAL units whether the
 * frame starts a group of pictures (H264Frame and H265Frame know the codec's types).
 */
public abstract class VideoFrame extends MediaFrame {
    public final List<NalUnit> nalUnits;
    public final Long dts;
    public final boolean keyFrameFlag;

    protected VideoFrame(long timestamp, List<NalUnit> nalUnits, Long dts, boolean keyFrameFlag) {
        super(timestamp, PayloadResult.VIDEO);
        this.nalUnits = nalUnits;
        this.dts = dts;
        this.keyFrameFlag = keyFrameFlag;
    }

    /** True when one of the NAL units is a random-access (IDR) slice. */
    public abstract boolean isKeyFrame();

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(timestamp=" + this.timestamp + ", dts=" + this.dts + ", nalUnits="
                + this.nalUnits.size() + ", keyFrame=" + isKeyFrame() + ")";
    }
}
