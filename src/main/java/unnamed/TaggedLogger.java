package unnamed;

import android.util.Log;
import kotlin.jvm.functions.Function0;

/**
 * A logger whose calls name their tag: each member writes one logcat line through android.util.Log at the level its name says.
 */
public final class TaggedLogger {

    private static final TaggedLogger DEFAULT_INSTANCE = new TaggedLogger();

    private TaggedLogger() {
    }

    private static void write(int level, Object[] args) {
        LogcatHelper.write(level, args);
    }

    public static void error(Object... args) {
        write(Log.ERROR, args);
    }

    public static void info(Object... args) {
        write(Log.INFO, args);
    }

    public static void warn(Object... args) {
        write(Log.WARN, args);
    }

}
