package unnamed;

/** Throws a NullPointerException with the given message. */
public final class NullErrors {
    private NullErrors() {
    }

    public static void raise(String message) {
        throw new NullPointerException(message);
    }
}
