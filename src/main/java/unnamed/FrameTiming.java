package unnamed;

/**
 * The decode and render stamps of one video frame (SurfaceVideoDecoder's timing report), on AppWallClock's
 * clock in milliseconds; a stamp not taken yet is 0. tag names the frame in log lines.
 */
public final class FrameTiming {
    public final String tag;
    public final long pts;
    public volatile long decodeStart;
    public volatile long decodeEnd;
    public volatile long renderStart;
    public volatile long renderEnd;

    public FrameTiming(String tag, long pts) {
        this.tag = tag;
        this.pts = pts;
    }

    /** decodeEnd - decodeStart, or 0 unless both are stamped and the end comes later. */
    public long decodeTime() {
        return span(this.decodeStart, this.decodeEnd);
    }

    /** renderEnd - renderStart, or 0 unless both are stamped and the end comes later. */
    public long renderTime() {
        return span(this.renderStart, this.renderEnd);
    }

    private static long span(long start, long end) {
        return (start > 0 && end > 0 && end > start) ? end - start : 0L;
    }
}
