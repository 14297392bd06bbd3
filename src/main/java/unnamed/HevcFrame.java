package unnamed;

import java.util.List;

/** The H.265 frames the stream readers, converters and muxers make (an H265Frame). */
public final class HevcFrame extends H265Frame {

    public HevcFrame(long timestamp, List<NalUnit> nalUnits, Long dts, boolean isDisplayable) {
        super(timestamp, nalUnits, dts, isDisplayable);
    }

    /** A frame without a decode timestamp; defaultsMask is the compiler's mask of defaulted arguments. */
    public HevcFrame(long timestamp, List<NalUnit> nalUnits, boolean isDisplayable, int defaultsMask) {
        this(timestamp, nalUnits, null, (defaultsMask & 8) != 0 ? false : isDisplayable);
    }
}
