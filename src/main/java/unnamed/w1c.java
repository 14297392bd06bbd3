package unnamed;

/** One log record: b is its time in nanoseconds, d its log site (null until known). */
public class w1c {
    public final long b;
    public final Object d;

    public w1c(long timeNanos, Object logSite) {
        this.b = timeNanos;
        this.d = logSite;
    }
}
