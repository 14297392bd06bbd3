package unnamed;

import java.util.List;

/** The H.264 frames the stream readers and converters make (an H264Frame). */
public final class AvcFrame extends H264Frame {

    public AvcFrame(long timestamp, List<NalUnit> nalUnits, Long dts, boolean isDisplayable) {
        super(timestamp, nalUnits, dts, isDisplayable);
    }
}
