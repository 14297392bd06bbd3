package unnamed;

import android.util.Log;
import java.util.ConcurrentModificationException;

/**
 * Shared failure helpers: each throws the unchecked exception its name says with the caller's
 * message, or returns it where the caller throws it. failWith only logs.
 */
public final class Failures {

    private Failures() {
    }

    private static String join(Object[] parts) {
        StringBuilder message = new StringBuilder();
        for (Object part : parts) {
            message.append(part);
        }
        return message.toString();
    }

    /** Throws IllegalStateException with the parts joined in order. */
    public static void illegalState(Object... parts) {
        throw new IllegalStateException(join(parts));
    }

    public static void invalidState(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }

    public static void fail(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }

    /** Throws IllegalArgumentException with the parts joined in order. */
    public static void raise(Object... parts) {
        throw new IllegalArgumentException(join(parts));
    }

    /** Throws NoSuchElementException, for a search that found nothing. */
    public static void raise(Object message) {
        throw new java.util.NoSuchElementException(String.valueOf(message));
    }

    public static void illegalArgument(Object message) {
        throw new IllegalArgumentException(String.valueOf(message));
    }

    public static void invalidArgument(Object message) {
        throw new IllegalArgumentException(String.valueOf(message));
    }

    public static void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }

    /** The exception an encoder throws for a value it cannot encode. */
    public static RuntimeException unsupported(Object value) {
        return new UnsupportedOperationException("Cannot encode " + (value == null ? "null" : value.getClass().getName()));
    }

    /** Logs message with the error. */
    public static void failWith(String message, Throwable error) {
        Log.e("App", message, error);
    }
}
