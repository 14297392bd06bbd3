package unnamed;

import android.util.Log;
import kotlin.jvm.functions.Function0;

/**
 * The app's logger: each member writes one logcat line through android.util.Log at the level its name says; the first text is the message and a later one-word text the tag.
 */
public final class AppLog {

    private static final AppLog DEFAULT_INSTANCE = new AppLog();
    public static final AppLog DEFAULT = DEFAULT_INSTANCE;
    public static final AppLog instance = DEFAULT_INSTANCE;

    private AppLog() {
    }

    private static void write(int level, Object[] args) {
        LogcatHelper.write(level, args);
    }

    public static void d(Object... args) {
        write(Log.DEBUG, args);
    }

    public static void debugMessage(Object... args) {
        write(Log.DEBUG, args);
    }

    public static void error(Object... args) {
        write(Log.ERROR, args);
    }

    public static void infoMessage(Object... args) {
        write(Log.INFO, args);
    }

    public static void log(Object... args) {
        write(Log.INFO, args);
    }

    public static void logFailure(Object... args) {
        write(Log.ERROR, args);
    }

    public static void logIssue(Object... args) {
        write(Log.WARN, args);
    }

    public static void logLazy(Object... args) {
        write(Log.INFO, args);
    }

    public static void logLine(Object... args) {
        write(Log.INFO, args);
    }

    public static void logTagged(Object... args) {
        write(Log.INFO, args);
    }

    public static void traceMessage(Object... args) {
        write(Log.VERBOSE, args);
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

    public static void write(Object... args) {
        write(Log.INFO, args);
    }

    /** Logs message under tag at info level. */
    public void log(String message, String tag) {
        write(Log.INFO, new Object[] {message, tag});
    }

    /** Logs the text that message gives, at debug level. */
    public static void debug(Function0<?> message) {
        write(Log.DEBUG, new Object[] {message});
    }

}
