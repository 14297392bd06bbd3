package unnamed;

/**
 * The app's argument checks: h and e return their value or throw when it is missing or out of
 * range; fail and reject throw IllegalArgumentException with the caller's message
 * (or throw the given exception itself); reportError wraps a failure into IllegalStateException.
 */
public final class Preconditions {

    private Preconditions() {
    }

    /** Returns value; throws NullPointerException when it is null. */
    public static <T> T h(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    /** Returns index when it lies in [0, size); throws IndexOutOfBoundsException otherwise. */
    public static int e(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be in [0, " + size + ")");
        }
        return index;
    }

    public static void fail(Object message) {
        if (message instanceof RuntimeException) {
            throw (RuntimeException) message;
        }
        if (message instanceof Error) {
            throw (Error) message;
        }
        throw new IllegalArgumentException(String.valueOf(message));
    }

    public static void reject(Object message) {
        throw new IllegalArgumentException(String.valueOf(message));
    }

    public static void reportError(Throwable error) {
        throw new IllegalStateException(error);
    }
}
