package unnamed;

import java.util.ArrayDeque;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * SurfaceVideoDecoder's frame-timing report (the decoder's ImageReaderDelegate): the decode and
 * render stamps of the frames, kept by second of pts for the last few seconds. When a frame of a
 * newer second comes, the second before it is done and goes to listener as a PlaybackEvent: its
 * frame count and its summed decode and render times. config is the CacheConfig whose enabled
 * switch also turns on the per-frame log line (DecodeTimingLogger).
 */
public final class DecodeTimingReporter {
    /** How many seconds of timings are kept for stamps that come late. */
    private static final int KEPT_SECONDS = 3;

    public final Object config;
    public ConfigBlock listener;
    private final ArrayDeque<TimingSegment> segments = new ArrayDeque<>();

    public DecodeTimingReporter(CacheConfig config) {
        this.config = config;
    }

    /**
     * The timings of the second second (pts / 1000); with create, a second not kept yet is started
     * (one older than the seconds kept is still given, but no longer kept or reported). Null when
     * create is false and the second is not kept.
     */
    public TimingSegment computeTimes(long second, boolean create) {
        TimingSegment done = null;
        TimingSegment segment;
        synchronized (this.segments) {
            for (TimingSegment kept : this.segments) {
                if (kept.timestamp == second) {
                    return kept;
                }
            }
            if (!create) {
                return null;
            }
            segment = new TimingSegment(second);
            TimingSegment last = this.segments.peekLast();
            if (last == null || last.timestamp < second) {
                done = last;
                this.segments.addLast(segment);
                while (this.segments.size() > KEPT_SECONDS) {
                    this.segments.removeFirst();
                }
            }
        }
        if (done != null) {
            report(done);
        }
        return segment;
    }

    private void report(TimingSegment segment) {
        ConfigBlock target = this.listener;
        if (target == null) {
            return;
        }
        int frames = 0;
        long decodeTime = 0L;
        long renderTime = 0L;
        synchronized (segment) {
            for (FrameTiming timing : segment.items) {
                frames++;
                decodeTime += timing.decodeTime();
                renderTime += timing.renderTime();
            }
        }
        Map<String, Object> stats = new LinkedHashMap<>();
        stats.put("ptsInSec", segment.timestamp);
        stats.put("frameRate", frames);
        stats.put("decodeTimeMs", decodeTime);
        stats.put("renderTimeMs", renderTime);
        target.invoke(new PlaybackEvent(stats));
    }
}
