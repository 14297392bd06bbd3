package unnamed;

/**
 * A map that can be frozen: once made immutable, writes through its entries are refused.
 */
public class FreezableMap {
    private boolean immutable;

    public final boolean isImmutable() {
        return this.immutable;
    }

    public void makeImmutable() {
        this.immutable = true;
    }

    public final void checkMutable() {
        if (this.immutable) {
            throw new UnsupportedOperationException();
        }
    }
}
