package unnamed;

import android.util.Log;
import java.util.NoSuchElementException;

/**
 * Shared failure helpers: each throws the unchecked exception its name says (index errors throw
 * IndexOutOfBoundsException with the caller's message). warn and reportError only log.
 */
public final class Check {

    private Check() {
    }

    public static void fail() {
        throw new IllegalStateException("Check failed.");
    }

    /** Throws NoSuchElementException, for a collection with no element to give. */
    public static void fail(String message) {
        throw new NoSuchElementException(message);
    }

    public static void fail(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    public static void reportFailure(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    public static void failEmpty() {
        throw new IllegalArgumentException("Value must not be empty.");
    }

    public static void failUnsupported() {
        throw new UnsupportedOperationException();
    }

    public static void illegalArgument() {
        throw new IllegalArgumentException();
    }

    public static void illegalValue(Object value, String prefix) {
        throw new IllegalArgumentException(prefix + value);
    }

    /** Returns value; throws NullPointerException with message when it is null. */
    public static <T> T notNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static void indexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void outOfRange(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void outOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void exceptionFor(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void throwOutOfBounds() {
        throw new IndexOutOfBoundsException();
    }

    public static void warn(String message, Throwable cause) {
        Log.w("App", message, cause);
    }

    public static void reportError(String message) {
        Log.e("App", String.valueOf(message));
    }
}
