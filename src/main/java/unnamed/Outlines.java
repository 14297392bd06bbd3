package unnamed;

import java.util.Objects;

/**
 * Small shared helpers (a compiler-made helper class): the error an encoder raises for a value it
 * cannot write, a log line tagged with a class's name, and one step of a field-by-field hash.
 */
public final class Outlines {

    private Outlines() {
    }

    /** The error for a value this encoder has no writer for. */
    public static RuntimeException failure(Object value) {
        return missingEncoder(value);
    }

    /** The error for a value this encoder has no writer for. */
    public static RuntimeException missingEncoder(Object value) {
        String type = value == null ? "null" : value.getClass().getName();
        return new IllegalArgumentException("No encoder for " + type);
    }

    /** Logs message at info level through logger, tagged with the simple name of owner. */
    public static void logWithTag(Class<?> owner, AppHelper logger, String message, int mask) {
        AppHelper.infoMessage$default(logger, message, owner.getSimpleName(), mask);
    }

    /** (hash + the hash of value, 0 for null) times multiplier. */
    public static int mixHash(int hash, int multiplier, Object value) {
        return (hash + Objects.hashCode(value)) * multiplier;
    }
}
