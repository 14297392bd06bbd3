package unnamed;

import android.util.Log;
import kotlin.jvm.functions.Function0;

/**
 * The billing logger: each member writes one logcat line through android.util.Log at the level its name says.
 */
public final class BillingLog {

    private static final BillingLog DEFAULT_INSTANCE = new BillingLog();

    private BillingLog() {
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

    public static void logError(Object... args) {
        write(Log.ERROR, args);
    }

    public static void warn(Object... args) {
        write(Log.WARN, args);
    }

}
