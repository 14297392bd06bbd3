package unnamed;

import android.util.Log;

/** Failure helpers: each throws IllegalStateException, except logError, which only logs. */
public final class NullabilityHelper {

    private NullabilityHelper() {
    }

    public static void fail() {
        throw new IllegalStateException("Unexpected state.");
    }

    public static void throwIllegalState() {
        throw new IllegalStateException();
    }

    public static void reportUnexpectedState() {
        throw new IllegalStateException("Unexpected state.");
    }

    /** Logs message with the error. */
    public static void logError(String message, Throwable error) {
        Log.e("App", message, error);
    }
}
