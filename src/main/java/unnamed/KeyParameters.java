package unnamed;

/**
 * Parameters of a VariantPrefixedKey: the variant of its output prefix. isAllowed tells whether a
 * key with these parameters requires an id, which is so for every variant but NO_PREFIX (the rule
 * VariantPrefixedKey.create enforces).
 */
public final class KeyParameters extends AbstractGate {
    public final SemaphoreState variant;

    public KeyParameters(SemaphoreState variant) {
        this.variant = variant;
    }

    @Override
    public boolean isAllowed() {
        return this.variant != SemaphoreState.NO_PREFIX;
    }
}
