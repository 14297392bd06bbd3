package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * SurfaceVideoDecoder's frame-timing report (the decoder's ImageReaderDelegate): the decode and
 * render stamps of the frames, kept by second of pts (EventBatch) in the history that config
 * (CacheConfig) holds, for its last version seconds. When a frame of a newer second comes, the
 * second before it is done and goes to listener as a PlaybackEvent: its frame count and its summed
 * decode and render times. config's enabled switch also turns on the per-frame log line
 * (DecodeTimingLogger).
 */
public final class DecodeTimingReporter {
    public final Object config;
    public ConfigBlock listener;

    public DecodeTimingReporter(CacheConfig config) {
        this.config = config;
    }

    /**
     * The timings of the second second (pts / 1000); with create, a second not kept yet is started
     * (one older than the seconds kept is still given, but no longer kept or reported). Null when
     * create is false and the second is not kept.
     */
    public EventBatch computeTimes(long second, boolean create) {
        CacheConfig history = (CacheConfig) this.config;
        List<EventBatch> segments = (List<EventBatch>) history.items;
        EventBatch done = null;
        EventBatch segment;
        synchronized (segments) {
            for (EventBatch kept : segments) {
                if (kept.timestamp == second) {
                    return kept;
                }
            }
            if (!create) {
                return null;
            }
            segment = new EventBatch(second);
            EventBatch last = segments.isEmpty() ? null : segments.get(segments.size() - 1);
            if (last == null || last.timestamp < second) {
                done = last;
                segments.add(segment);
                while (segments.size() > Math.max(1, history.version)) {
                    segments.remove(0);
                }
            }
        }
        if (done != null) {
            report(done);
        }
        return segment;
    }

    private void report(EventBatch segment) {
        ConfigBlock target = this.listener;
        if (target == null) {
            return;
        }
        int frames = 0;
        long decodeTime = 0L;
        long renderTime = 0L;
        synchronized (segment) {
            for (Object item : segment.items) {
                FrameTiming timing = (FrameTiming) item;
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
