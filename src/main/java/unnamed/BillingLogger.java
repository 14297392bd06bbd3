package unnamed;

import android.util.Log;

/**
 * A logger with a fixed tag that writes to logcat through android.util.Log. Built from a tag, or
 * from an owner object whose class name becomes the tag. The static forms take the logger first.
 */
public final class BillingLogger {

    public static final BillingLogger DEFAULT = new BillingLogger("App");

    public final String tag;

    public BillingLogger(String tag) {
        this.tag = tag == null || tag.isEmpty() ? "App" : tag;
    }

    public BillingLogger(Object owner) {
        this(owner instanceof String ? (String) owner : owner == null ? null : owner.getClass().getSimpleName());
    }

    public void verbose(String message) {
        Log.v(this.tag, String.valueOf(message));
    }

    public void debug(String message) {
        Log.d(this.tag, String.valueOf(message));
    }

    public void info(String message) {
        Log.i(this.tag, String.valueOf(message));
    }

    public void warn(String message) {
        Log.w(this.tag, String.valueOf(message));
    }

    public void error(String message) {
        Log.e(this.tag, String.valueOf(message));
    }

    public void logInfo(String message) {
        Log.i(this.tag, String.valueOf(message));
    }

    public void log(String message) {
        Log.i(this.tag, String.valueOf(message));
    }

    private static BillingLogger orDefault(BillingLogger logger) {
        return logger == null ? DEFAULT : logger;
    }

    public static void debug(BillingLogger logger, String message) {
        orDefault(logger).debug(message);
    }

    public static void info(BillingLogger logger, String message) {
        orDefault(logger).info(message);
    }

    public static void b(BillingLogger logger, String message) {
        orDefault(logger).info(message);
    }

    public static void log(BillingLogger logger, String message) {
        orDefault(logger).info(message);
    }

    public static void logMessage(BillingLogger logger, String message) {
        orDefault(logger).info(message);
    }

    public static void write(BillingLogger logger, String message) {
        orDefault(logger).info(message);
    }

    public static void warn(BillingLogger logger, String message) {
        orDefault(logger).warn(message);
    }

    public static void input(BillingLogger logger, String message) {
        orDefault(logger).warn(message);
    }

    public static void error(BillingLogger logger, String message) {
        orDefault(logger).error(message);
    }

    public static void logError(BillingLogger logger, String message) {
        orDefault(logger).error(message);
    }

    /** Logs message at the given android.util.Log priority under tag, or the logger's own tag. */
    public static void i(BillingLogger logger, String message, String tag, int priority) {
        Log.println(priority, tag != null ? tag : orDefault(logger).tag, String.valueOf(message));
    }
}
