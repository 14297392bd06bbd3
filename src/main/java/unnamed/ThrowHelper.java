package unnamed;

/**
 * Builds the exception an always-throwing encoder throws for a value it cannot encode.
 */
public final class ThrowHelper {

    private ThrowHelper() {
    }

    /** The exception to throw for value; the caller throws it. */
    public static RuntimeException unsupportedType(Object value) {
        return Failures.unsupported(value);
    }
}
