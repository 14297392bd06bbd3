package unnamed;

/**
 * Argument checks of the collection builders.
 */
public final class CollectChecks {
    private CollectChecks() {
    }

    /** Returns value when it is 0 or more; otherwise throws IllegalArgumentException naming it. */
    public static int checkNonnegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
