package unnamed;

import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Debug log of codec events, active only while {@link #enabled} is set.
 */
public final class CodecProfiler {
    public static boolean enabled;
    public final static BillingLogger logger;
    public final static LinkedHashMap timings;
    public final static LinkedHashMap records;
    public final static ExecutorDispatcher profilerLogger;

    /**
     * No-op unless enabled. Logs "event, n, now, timestamp" at DEBUG under the logger's tag, with
     * now taken from AppWallClock.now(true).
     */
    public static void logEvent(final CodecEvent codecEvent, final long timestamp, final Integer n) {
        if (!CodecProfiler.enabled) {
            return;
        }
        final ReentrantLock lock = AppWallClock.lock;
        final long now = AppWallClock.now(true);
        final StringBuilder sb = new StringBuilder();
        sb.append(codecEvent);
        sb.append(", ");
        sb.append(n);
        sb.append(", ");
        sb.append(now);
        sb.append(", ");
        sb.append(timestamp);
        final String string = sb.toString();
        final BillingLogger logger = CodecProfiler.logger;
        final LogPriority debug = LogPriority.DEBUG;
        AppHelper.ZERO.logMessage(debug, logger.tag, (Throwable) null, string);
    }

    static {
        CodecProfiler profiler = new CodecProfiler();
        logger = new BillingLogger(profiler);
        new LinkedHashMap<>();
        timings = new LinkedHashMap<>();
        records = new LinkedHashMap<>();
        // A single-thread scheduled executor with a fixed name.
        profilerLogger = ThrowableUtils2.newNamedScheduledExecutor(1, "acme.codec.profiler");
    }
}
