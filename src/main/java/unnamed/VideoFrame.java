package unnamed;

import java.util.List;

/**
 * An encoded video frame: its NAL units (without start codes), the decode timestamp when the source
 * gave one, and whether the picture carries the device's on-screen display (isDisplayable: a
 * recording's ContainOsd; the renderer is told it as hasOSD). isKeyFrame() tells from the NAL units
 * whether the frame starts a group of pictures (H264Frame and H265Frame know the codec's types).
 */
public abstract class VideoFrame extends MediaFrame {
    public final List<NalUnit> nalUnits;
    public final Long dts;
    public final boolean isDisplayable;

    protected VideoFrame(long timestamp, List<NalUnit> nalUnits, Long dts, boolean isDisplayable) {
        super(timestamp, PayloadResult.VIDEO);
        this.nalUnits = nalUnits;
        this.dts = dts;
        this.isDisplayable = isDisplayable;
    }

    /** True when one of the NAL units is a random-access (IDR) slice. */
    public abstract boolean isKeyFrame();

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(timestamp=" + this.timestamp + ", dts=" + this.dts + ", nalUnits="
                + this.nalUnits.size() + ", keyFrame=" + isKeyFrame() + ")";
    }
}
