package unnamed;

import android.util.Log;

/**
 * Media logging helper: writes an error line with its throwable to the Android log.
 */
public final class jea {
    private jea() {
    }

    public static void d(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
