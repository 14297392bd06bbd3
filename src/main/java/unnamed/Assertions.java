package unnamed;

import android.util.Log;
import java.util.NoSuchElementException;
import kotlin.NoWhenBranchMatchedException;

/**
 * Shared checks that end in a throw: each failure member throws the matching unchecked exception
 * with the message its caller built. report only logs.
 */
public final class Assertions {

    private Assertions() {
    }

    public static void fail() {
        throw new IllegalStateException("Check failed.");
    }

    /** Throws IllegalStateException with the parts joined in order. */
    public static void fail(Object... parts) {
        StringBuilder message = new StringBuilder();
        for (Object part : parts) {
            message.append(part);
        }
        throw new IllegalStateException(message.toString());
    }

    public static void failWith(StringBuilder message, String location) {
        throw new IllegalStateException(message.append(location).toString());
    }

    public static void failWithValue(Object value, String prefix) {
        throw new IllegalStateException(prefix + value);
    }

    public static void s(Object value, String prefix) {
        throw new IllegalStateException(prefix + value);
    }

    public static void reportMissing(String message) {
        throw new IllegalStateException(message);
    }

    public static void unreachable() {
        throw new IllegalStateException("Unreachable code reached.");
    }

    public static void r() {
        throw new IllegalStateException("Unexpected state.");
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void unsupported() {
        throw new UnsupportedOperationException();
    }

    public static void throwUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    public static void failUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static void noSuchElement() {
        throw new NoSuchElementException();
    }

    public static void throwNpe() {
        throw new NullPointerException();
    }

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    /** Logs message as a warning. */
    public static void report(String message) {
        Log.w("App", message);
    }
}
