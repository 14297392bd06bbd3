package unnamed;

import java.util.List;

/**
 * An H.265 video frame: a key frame holds an intra random-access slice (NAL unit types 16 to 21:
 * BLA, IDR and CRA).
 */
public class H265Frame extends VideoFrame {

    public H265Frame(long timestamp, List<NalUnit> nalUnits, Long dts, boolean isDisplayable) {
        super(timestamp, nalUnits, dts, isDisplayable);
    }

    @Override
    public final boolean isKeyFrame() {
        for (NalUnit unit : this.nalUnits) {
            int type = unit.header.type;
            if (type >= 16 && type <= 21) {
                return true;
            }
        }
        return false;
    }
}
