package unnamed;

/**
 * What to do after a load error: a decision type and the time it applies for in milliseconds (how
 * long to wait before retrying, or how long to exclude a failed track or location).
 */
public final class RetryDecision {
    public final int type;
    public final long durationMs;

    public RetryDecision(int type, long durationMs) {
        if (durationMs < 0L && durationMs != -9223372036854775807L) {
            throw new IllegalArgumentException("durationMs must not be negative: " + durationMs);
        }
        this.type = type;
        this.durationMs = durationMs;
    }

    @Override
    public String toString() {
        return "RetryDecision(type=" + type + ", durationMs=" + durationMs + ")";
    }
}
