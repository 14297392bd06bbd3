/*
 * Map entry owned by a FreezableMap, with a comparable key and a replaceable value. Entries order
 * by key alone, while equals and hashCode follow the java.util.Map.Entry contract over both key
 * and value, so two entries can compare as 0 yet differ under equals. setValue asks the owning map
 * to check that it is still mutable before changing anything.
 */
package unnamed;

import java.util.Map;

public final class MutableMapEntry implements Map.Entry, Comparable {
  public final FreezableMap map;
  public final Comparable key;
  public Object value;

  public MutableMapEntry(FreezableMap map, Comparable key, Object value) {
    this.map = map;
    this.key = key;
    this.value = value;
  }

  @Override
  public final int compareTo(Object other) {
    MutableMapEntry entry = (MutableMapEntry) other;
    // The cast is unchecked, so comparing with a non-entry throws ClassCastException, and a null
    // key throws NullPointerException.
    return this.key.compareTo(entry.key);
  }

  @Override
  public final boolean equals(Object other) {
    if (other != this) {
      if (other instanceof Map.Entry) {
        Map.Entry entry = (Map.Entry) other;
        Object otherKey = entry.getKey();
        Comparable key = this.key;
        if (key == null ? otherKey == null : key.equals(otherKey)) {
          Object value = this.value;
          Object otherValue = entry.getValue();
          if (value == null ? otherValue == null : value.equals(otherValue)) {
            return true;
          }
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public final Object getKey() {
    return this.key;
  }

  @Override
  public final Object getValue() {
    return this.value;
  }

  @Override
  public final int hashCode() {
    Comparable key = this.key;
    int keyHash = key == null ? 0 : key.hashCode();
    Object value = this.value;
    // Key and value hashes are XORed with null as 0, e.g. key hash 5 and value hash 3 give 6.
    return keyHash ^ (value != null ? value.hashCode() : 0);
  }

  @Override
  public final Object setValue(Object newValue) {
    // The check runs before the write, so if it throws, the old value stays in place.
    this.map.checkMutable();
    Object old = this.value;
    this.value = newValue;
    return old;
  }

  @Override
  public final String toString() {
    return this.key + "=" + this.value;
  }
}
