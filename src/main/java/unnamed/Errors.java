package unnamed;

/**
 * Shared failure helpers: each throws the unchecked exception its name says with the caller's
 * message.
 */
public final class Errors {

    private Errors() {
    }

    public static void fail() {
        throw new IllegalStateException("Check failed.");
    }

    public static void fail(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }

    public static void illegalState(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }

    public static void raise(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }

    public static void illegalArgument(Object message) {
        throw new IllegalArgumentException(String.valueOf(message));
    }

    /** Throws IllegalArgumentException with the parts joined in order. */
    public static void throwIllegalArgument(Object... parts) {
        StringBuilder message = new StringBuilder();
        for (Object part : parts) {
            message.append(part);
        }
        throw new IllegalArgumentException(message.toString());
    }

    public static void throwUnsupported(Object message) {
        throw new UnsupportedOperationException(String.valueOf(message));
    }
}
