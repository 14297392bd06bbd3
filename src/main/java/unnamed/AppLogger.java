package unnamed;

import android.util.Log;
import kotlin.jvm.functions.Function0;

/**
 * The app's logger: each member writes one logcat line through android.util.Log at the level its name says; the first text is the message and a later one-word text the tag.
 */
public final class AppLogger {

    private static final AppLogger DEFAULT_INSTANCE = new AppLogger();
    public static final AppLogger DEFAULT = DEFAULT_INSTANCE;
    public static final AppLogger shared = DEFAULT_INSTANCE;

    private AppLogger() {
    }

    private static void write(int level, Object[] args) {
        LogcatHelper.write(level, args);
    }

    public static void debug(Object... args) {
        write(Log.DEBUG, args);
    }

    public static void error(Object... args) {
        write(Log.ERROR, args);
    }

    public static void info(Object... args) {
        write(Log.INFO, args);
    }

    public static void log(Object... args) {
        write(Log.INFO, args);
    }

    public static void logDefault(Object... args) {
        write(Log.INFO, args);
    }

    public static void trace(Object... args) {
        write(Log.VERBOSE, args);
    }

    public static void warn(Object... args) {
        write(Log.WARN, args);
    }

    /** Logs the text that message gives, at error level. */
    public static void errorLazy(Function0<?> message) {
        write(Log.ERROR, new Object[] {message});
    }

    /** Logs the text that message gives, at info level. */
    public static void logLazy(Function0<?> message) {
        write(Log.INFO, new Object[] {message});
    }

}
