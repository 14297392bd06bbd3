package unnamed;

/**
 * The 31-based hash step of generated hashCode methods for long fields: adds the value's hash to the running
 * hash and multiplies by the given factor, like StringFormat.combineHash does for objects.
 */
public final class HashSupport {

    private HashSupport() {
    }

    public static int combineHash(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
