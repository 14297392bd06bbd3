package unnamed;

/**
 * Small shared helpers (a compiler-made helper class) that throw the error a failed check raises:
 * k for a bad argument, m for a bad state, i for a size past Integer.MAX_VALUE.
 */
public final class CheckErrors {

    private CheckErrors() {
    }

    /** Throws IllegalArgumentException with message. */
    public static void k(Object message) {
        throw new IllegalArgumentException(String.valueOf(message));
    }

    /** Throws IllegalStateException with message. */
    public static void m(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }

    /** Throws AssertionError with message (a count that cannot grow any further). */
    public static void i(Object message) {
        throw new AssertionError(message);
    }
}
