package unnamed;

import android.util.Log;
import kotlin.jvm.functions.Function0;

/**
 * The app's logger: each member writes one logcat line through android.util.Log at the level its name says; a one-word text before the message is its tag.
 */
public final class Logs {

    private static final Logs DEFAULT_INSTANCE = new Logs();

    private Logs() {
    }

    private static void write(int level, Object[] args) {
        LogcatHelper.write(level, args);
    }

    public static void d(Object... args) {
        write(Log.DEBUG, args);
    }

    public static void log(Object... args) {
        write(Log.INFO, args);
    }

    public static void warn(Object... args) {
        write(Log.WARN, args);
    }

    public static void write(Object... args) {
        write(Log.INFO, args);
    }

    /** Logs the text that message gives, at debug level. */
    public static void debug(Function0<?> message) {
        write(Log.DEBUG, new Object[] {message});
    }

    /** Logs the text that message gives, at info level. */
    public static void info(Function0<?> message) {
        write(Log.INFO, new Object[] {message});
    }

    public static void error(Object... args) {
        write(Log.ERROR, args);
    }

    /** Logs the text that message gives, at error level. */
    public static void error(Function0<?> message) {
        write(Log.ERROR, new Object[] {message});
    }

}
