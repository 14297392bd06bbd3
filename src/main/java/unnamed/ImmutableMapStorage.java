package unnamed;

/**
 * Storage of a read-only map: keys and values alternate in entries (key at 2i, value at 2i + 1) for
 * size pairs.
 */
public final class ImmutableMapStorage {
    public final Object[] entries;
    public final int size;

    public ImmutableMapStorage(Object[] entries, int size) {
        this.entries = entries;
        this.size = size;
    }
}
