package unnamed;

/** One step of a data-class hash: adds a long's hash to the running hash, then multiplies. */
public final class HashSteps {
    private HashSteps() {
    }

    public static int mixLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
