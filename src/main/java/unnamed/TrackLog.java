package unnamed;

import android.util.Log;

/**
 * Log lines of the media-track wrappers.
 */
public final class TrackLog {
    private static final String TAG = "TrackWrapper";

    private TrackLog() {
    }

    /** Logs message followed by value as a warning. */
    public static void logUnknown(String value, String message) {
        Log.w(TAG, message + value);
    }
}
