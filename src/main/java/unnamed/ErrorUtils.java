package unnamed;

/** Turns a checked failure that can't happen (reflection on a known field) into an error. */
public final class ErrorUtils {
    private ErrorUtils() {
    }

    /** Never returns: throws an AssertionError caused by error. */
    public static void raise(Throwable error) {
        throw new AssertionError(error);
    }
}
