package unnamed;

import java.util.List;

/** An H.264 video frame: a key frame holds an IDR slice (NAL unit type 5). */
public class H264Frame extends VideoFrame {

    public H264Frame(long timestamp, List<NalUnit> nalUnits, Long dts, boolean isDisplayable) {
        super(timestamp, nalUnits, dts, isDisplayable);
    }

    @Override
    public final boolean isKeyFrame() {
        for (NalUnit unit : this.nalUnits) {
            if (unit.header.type == NalUnitType.SLICE_IDR.getValue()) {
                return true;
            }
        }
        return false;
    }
}
