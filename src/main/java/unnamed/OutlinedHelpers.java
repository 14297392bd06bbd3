package unnamed;

/**
 * Shared failure helper of the encoders.
 */
public final class OutlinedHelpers {

    private OutlinedHelpers() {
    }

    /** The exception an encoder throws for a value it cannot encode, naming the value's class. */
    public static RuntimeException unsupported(Object value) {
        return Failures.unsupported(value);
    }
}
