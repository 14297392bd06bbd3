/*
 * A key-value entry that belongs to a SortedMapImpl and is ordered by its Comparable key. equals
 * and hashCode follow the Map.Entry rules, so it is equal to any entry with an equal key and
 * value. Changing the value goes through the owner's checkMutable first.
 */
package unnamed;

import java.util.Map;

public final class SortedMapEntry implements Map.Entry, Comparable {
    public final SortedMapImpl owner;
    public final Comparable key;
    public Object value;

    public SortedMapEntry(SortedMapImpl owner, Comparable key, Object value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    public final int compareTo(Object other) {
        // Casts the argument, so comparing with anything that is not a SortedMapEntry throws
        // ClassCastException, and a null key throws NullPointerException.
        Comparable otherKey = ((SortedMapEntry)other).key;
        return key.compareTo(otherKey);
    }

    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof Map.Entry) {
            Map.Entry otherEntry = (Map.Entry) other;
            // A null key or value equals only a null on the other side.
            if ((this.key == null ? otherEntry.getKey() == null : this.key.equals(otherEntry.getKey()))
                && (this.value == null ? otherEntry.getValue() == null : this.value.equals(otherEntry.getValue()))) {
                return true;
            }
        }
        return false;
    }

    public final Object getKey() {
        return this.key;
    }

    public final Object getValue() {
        return this.value;
    }

    public final int hashCode() {
        int i = 0;
        int result = this.key == null ? 0 : this.key.hashCode();
        if (this.value != null)
            i = this.value.hashCode();
        // Key hash XOR value hash, counting null as 0, as Map.Entry requires.
        return result ^ i;
    }

    public final Object setValue(Object newValue) {
        // The owner's check runs before the value changes.
        this.owner.checkMutable();
        Object oldValue = this.value;
        this.value = newValue;
        return oldValue;
    }

    public final String toString() {
        String keyStr = String.valueOf(this.key);
        String valueStr = String.valueOf(this.value);
        int keyLen = keyStr.length();
        int valLen = valueStr.length();
        // Sized to the exact length of the key text, the '=' and the value text.
        StringBuilder sb = new StringBuilder(keyLen + 1 + valLen);
        return HashCombiner.concat(sb, keyStr, "=", valueStr);
    }
}
