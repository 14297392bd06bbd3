package unnamed;

import android.util.Log;
import kotlin.jvm.functions.Function0;

/**
 * The camera logger: each member writes one logcat line through android.util.Log at the level its name says; a one-word text before the message is its tag.
 */
public final class CameraLog {

    private static final CameraLog DEFAULT_INSTANCE = new CameraLog();

    private CameraLog() {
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

    public static void warn(Object... args) {
        write(Log.WARN, args);
    }

}
