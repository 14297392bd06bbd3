package unnamed;

/** The item set of a source that has none of its own. */
public final class EmptyProviders {
    public static final Item[] DEFAULT_ITEMS = new Item[0];

    private EmptyProviders() {
    }
}
