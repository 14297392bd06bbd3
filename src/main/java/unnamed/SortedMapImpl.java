package unnamed;

/**
 * Owner of SortedMapEntry values: once made immutable, writes through its entries are refused.
 */
public class SortedMapImpl {
    public boolean isImmutable;

    /** Throws UnsupportedOperationException once the map has been made immutable. */
    public final void checkMutable() {
        if (this.isImmutable) {
            throw new UnsupportedOperationException();
        }
    }
}
