package unnamed;

/**
 * The slot arrays behind HashMapEntry: keys by slot, values by slot (made on first write), and a
 * modification count that entries check.
 */
public class BackingMap {
    public Object[] keys;
    public Object[] values;
    public int modCount;
    public boolean isReadOnly;

    public BackingMap(Object[] keys, Object[] values) {
        this.keys = keys;
        this.values = values;
    }

    /** Throws when the map has been made read-only. */
    public final void ensureMutable() {
        if (this.isReadOnly) {
            throw new UnsupportedOperationException();
        }
    }
}
