package unnamed;

/** One log record: b is its time in nanoseconds, d its log site (null until known). */
public class TimedLogRecord {
    public final long b;
    public final SourceLocation d;

    public TimedLogRecord(long timeNanos, SourceLocation logSite) {
        this.b = timeNanos;
        this.d = logSite;
    }
}
