package unnamed;

import android.os.Looper;

/** Call-site checks that throw IllegalStateException or IllegalArgumentException when broken. */
public final class ObjectChecks {

    private ObjectChecks() {
    }

    /** Throws IllegalStateException with message when called on the main thread. */
    public static void checkNotMainThread(String message) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            throw new IllegalStateException(message);
        }
    }

    /** Returns text; throws IllegalArgumentException when it is null or empty. */
    public static String requireNonEmpty(String text) {
        if (text == null || text.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return text;
    }
}
