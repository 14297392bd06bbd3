package unnamed;

import java.util.Collection;
import java.util.LinkedHashMap;

/**
 * The frame timings of one second of a stream: timestamp is that second (pts / 1000), items the
 * timings of its frames in the order they were first stamped.
 */
public final class TimingSegment {
    public final long timestamp;
    private final LinkedHashMap<Long, FrameTiming> frames = new LinkedHashMap<>();
    public final Collection<FrameTiming> items = this.frames.values();

    public TimingSegment(long timestamp) {
        this.timestamp = timestamp;
    }

    /** The timing of the frame at pts, made (tagged with its pts) on first use. */
    public synchronized FrameTiming frame(long pts) {
        FrameTiming timing = this.frames.get(pts);
        if (timing == null) {
            timing = new FrameTiming("pts:" + pts, pts);
            this.frames.put(pts, timing);
        }
        return timing;
    }
}
