package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * A point in time as Firebase sessions keeps it (serial name com.google.firebase.sessions.Time), under the name the
 * code gives it; written and read by SessionTimeSerializer. a is milliseconds (required), b microseconds (default a * 1000), c seconds
 * (default a / 1000).
 */
public final class SessionTime {
    public final long a;
    public final long b;
    public final long c;

    public SessionTime(long ms) {
        this.a = ms;
        this.b = ms * 1000L;
        this.c = ms / 1000L;
    }

    /** Used by SessionTimeSerializer: bits 0..2 of seen mark a, b, c. */
    public SessionTime(int seen, long a, long b, long c) {
        if ((seen & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, SessionTimeSerializer.a.getDescriptor());
        }
        this.a = a;
        this.b = (seen & 2) == 0 ? a * 1000L : b;
        this.c = (seen & 4) == 0 ? a / 1000L : c;
    }

    @Override
    public String toString() {
        return "Time(ms=" + a + ", us=" + b + ", seconds=" + c + ")";
    }
}
