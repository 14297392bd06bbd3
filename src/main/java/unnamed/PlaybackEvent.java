package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The statistics a video decoder reports (frame rate, bitrate, decode time...), by name. Players
 * forward its text as a VideoCodecStatics event.
 */
public final class PlaybackEvent extends EventBase {
    private final Map<String, Object> values;

    public PlaybackEvent(Map<String, ?> values) {
        this.values = new LinkedHashMap<>(values);
    }

    /** A copy of the statistics, so later changes to it don't reach this event. */
    public Map<String, Object> snapshot() {
        return new LinkedHashMap<>(values);
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
