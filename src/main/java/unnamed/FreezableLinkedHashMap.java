/*
 * An insertion-ordered map that can be frozen: while mutable is false, each mutating override
 * calls Assertions.unsupported before it touches the map. It rejects null keys and values, and it
 * compares and hashes byte-array values by content. EMPTY is a shared frozen empty instance, and
 * mutableCopy returns an editable map.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class FreezableLinkedHashMap extends LinkedHashMap {
  public static final FreezableLinkedHashMap EMPTY = new FreezableLinkedHashMap();
  public boolean mutable;

  static {
    EMPTY.mutable = false;
  }

  public FreezableLinkedHashMap() {
    this.mutable = true;
  }

  public static int hashValue(Object o) {
    if (o instanceof byte[]) {
      byte[] bytes = (byte[]) o;
      int hashed = Hashing.partialHash(bytes.length, 0, bytes.length, bytes);
      // 0 is mapped to 1, so a byte-array hash is never 0.
      return hashed == 0 ? 1 : hashed;
    }

    if (o instanceof Countable) {
      Assertions.unsupported();
      return 0;
    }

    return o.hashCode();
  }

  public final FreezableLinkedHashMap mutableCopy() {
    if (isEmpty()) {
      return new FreezableLinkedHashMap();
    }

    // The copy constructor leaves mutable at false, so it is set here; without this line the copy
    // would stay frozen.
    FreezableLinkedHashMap map = new FreezableLinkedHashMap(this);
    map.mutable = true;
    return map;
  }

  public final void checkMutable() {
    if (!this.mutable) {
      Assertions.unsupported();
    }
  }

  @Override
  public void clear() {
    checkMutable();
    super.clear();
  }

  @Override
  public Set entrySet() {
    // An empty map hands out the shared empty set instead of its own view.
    return isEmpty() ? Collections.EMPTY_SET : super.entrySet();
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof Map)) {
      return false;
    }

    Map that = (Map) o;
    if (this == that) {
      return true;
    }

    if (size() != that.size()) {
      return false;
    }

    for (Object item : entrySet()) {
      Map.Entry entry = (Map.Entry) item;
      if (!that.containsKey(entry.getKey())) {
        return false;
      }

      Object mine = entry.getValue();
      Object other = that.get(entry.getKey());
      if (mine instanceof byte[] && other instanceof byte[]) {
        if (!Arrays.equals((byte[]) mine, (byte[]) other)) return false;
      } else {
        if (!mine.equals(other)) return false;
      }
    }

    return true;
  }

  @Override
  public int hashCode() {
    int hash = 0;

    for (Object item : entrySet()) {
      Map.Entry entry = (Map.Entry) item;
      int keyHash = hashValue(entry.getKey());
      int valueHash = hashValue(entry.getValue());
      // XOR within each entry and a sum across entries make the hash independent of iteration
      // order.
      hash += keyHash ^ valueHash;
    }

    return hash;
  }

  @Override
  public Object put(Object key, Object value) {
    checkMutable();
    key.getClass();
    value.getClass();
    return super.put(key, value);
  }

  @Override
  public void putAll(Map map) {
    checkMutable();

    // All keys and values are checked before super.putAll runs, so a null anywhere throws before
    // any entry is added.
    for (Object key : map.keySet()) {
      key.getClass();
      Object value = map.get(key);
      value.getClass();
    }

    super.putAll(map);
  }

  @Override
  public Object remove(Object key) {
    checkMutable();
    return super.remove(key);
  }

  public FreezableLinkedHashMap(Map map) {
    super(map);
  }
}
