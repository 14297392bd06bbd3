package unnamed;

import android.util.Log;

/**
 * Logging for the media code.
 */
public final class MediaLog {
    private MediaLog() {
    }

    /** Logs message and throwable as an error under tag. */
    public static void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
