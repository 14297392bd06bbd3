package unnamed;

/** One log record: b is its time in nanoseconds, d its log site (null until known). */
public class w1c {
    public final long b;
    public final SourceLocation d;

    public w1c(long timeNanos, SourceLocation logSite) {
        this.b = timeNanos;
        this.d = logSite;
    }
}
