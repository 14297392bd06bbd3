package unnamed;

import android.util.Log;
import kotlin.jvm.functions.Function0;

/**
 * The app's logger: each member writes one logcat line through android.util.Log at the level its name says; a Class argument names the tag.
 */
public final class LogcatLogger {

    private static final LogcatLogger DEFAULT_INSTANCE = new LogcatLogger();

    private LogcatLogger() {
    }

    private static void write(int level, Object[] args) {
        LogcatHelper.write(level, args);
    }

    public static void log(Object... args) {
        write(Log.INFO, args);
    }

    public static void logErrorFor(Object... args) {
        write(Log.ERROR, args);
    }

    public static void logExceptionFor(Object... args) {
        write(Log.ERROR, args);
    }

    public static void warn(Object... args) {
        write(Log.WARN, args);
    }

}
