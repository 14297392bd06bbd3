package unnamed;

import java.util.Objects;

/**
 * Small shared helpers (a compiler-made helper class): non-null checks of three values, a text with a
 * number appended, and one step of a field-by-field hash.
 */
public final class KeyBuilder {

    private KeyBuilder() {
    }

    /** Throws NullPointerException when any of the three values is null. */
    public static void check(Object first, Object second, Object third) {
        Objects.requireNonNull(first);
        Objects.requireNonNull(second);
        Objects.requireNonNull(third);
    }

    /** prefix followed by number, e.g. "Response code: 404". */
    public static String concat(int number, String prefix) {
        return prefix + number;
    }

    /** (hash + value) times multiplier. */
    public static int combine(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }
}
