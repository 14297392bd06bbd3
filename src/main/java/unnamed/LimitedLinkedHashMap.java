/*
 * A LinkedHashMap that evicts its eldest entry whenever an insertion takes the size past four, so
 * at most four entries remain.
 */
package unnamed;

public final class LimitedLinkedHashMap extends java.util.LinkedHashMap {
    public LimitedLinkedHashMap(int initialCapacity, float loadFactor, boolean accessOrder) {
        super(initialCapacity, loadFactor, accessOrder);
    }

    @Override
    public final boolean removeEldestEntry(java.util.Map.Entry eldest) {
        return this.size() > 4;
    }
}
