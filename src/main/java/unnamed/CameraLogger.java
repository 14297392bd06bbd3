package unnamed;

import android.util.Log;
import kotlin.jvm.functions.Function0;

/**
 * The camera logger: each call writes one logcat line through android.util.Log.
 */
public final class CameraLogger {

    private static final CameraLogger DEFAULT_INSTANCE = new CameraLogger();

    private CameraLogger() {
    }

    private static void write(int level, Object[] args) {
        LogcatHelper.write(level, args);
    }

    public static void log(Object... args) {
        write(Log.INFO, args);
    }

}
