package unnamed;

/** Argument checks. */
public final class ValueChecks {
    private ValueChecks() {
    }

    /** Throws IllegalArgumentException when value is negative. */
    public static void requireNonNegative(int value) {
        if (value < 0) {
            throw new IllegalArgumentException("value must not be negative: " + value);
        }
    }
}
