package unnamed;

import android.util.Log;
import kotlin.jvm.functions.Function0;

/**
 * The app's logger: each member writes one logcat line through android.util.Log at the level its name says; fail also throws.
 */
public final class Logger {

    private static final Logger DEFAULT_INSTANCE = new Logger();
    public static final Logger Default = DEFAULT_INSTANCE;
    public static final Logger INSTANCE = DEFAULT_INSTANCE;
    public static final Logger instance = DEFAULT_INSTANCE;

    private Logger() {
    }

    private static void write(int level, Object[] args) {
        LogcatHelper.write(level, args);
    }

    public static void d(Object... args) {
        write(Log.DEBUG, args);
    }

    public static void debug(Object... args) {
        write(Log.DEBUG, args);
    }

    public static void e(Object... args) {
        write(Log.ERROR, args);
    }

    public static void error(Object... args) {
        write(Log.ERROR, args);
    }

    public static void errorMessage(Object... args) {
        write(Log.ERROR, args);
    }

    /** Logs the call, then throws IllegalStateException with its message. */
    public static void fail(Object... args) {
        write(Log.ERROR, args);
        throw new IllegalStateException(args.length > 0 && args[0] instanceof CharSequence ? args[0].toString() : "Failure");
    }

    public static void i(Object... args) {
        write(Log.INFO, args);
    }

    public static void info(Object... args) {
        write(Log.INFO, args);
    }

    public static void infoMessage(Object... args) {
        write(Log.INFO, args);
    }

    public static void log(Object... args) {
        write(Log.INFO, args);
    }

    public static void logDebug(Object... args) {
        write(Log.DEBUG, args);
    }

    public static void logError(Object... args) {
        write(Log.ERROR, args);
    }

    public static void logLazy(Object... args) {
        write(Log.INFO, args);
    }

    public static void print(Object... args) {
        write(Log.INFO, args);
    }

    public static void w(Object... args) {
        write(Log.WARN, args);
    }

    public static void warn(Object... args) {
        write(Log.WARN, args);
    }

    public static void warnMessage(Object... args) {
        write(Log.WARN, args);
    }

    /** Logs message at info level. */
    public void info(String message) {
        write(Log.INFO, new Object[] {message});
    }

    public void info(String message, String tag) {
        write(Log.INFO, new Object[] {message, tag});
    }

    /** Logs message at debug level. */
    public void debugMessage(String message) {
        write(Log.DEBUG, new Object[] {message});
    }

    public void debugMessage(String message, String tag) {
        write(Log.DEBUG, new Object[] {message, tag});
    }

}
