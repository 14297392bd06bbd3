package unnamed;

/**
 * A fixed counter value (the counter's zero timestamp).
 */
public final class ResettableCounterCompanion {
    public final long value;

    public ResettableCounterCompanion(long value) {
        this.value = value;
    }
}
