/*
 * Presents one key/value pair of the backing map as a set of entries, so size() is fixed at 1.
 * Iteration and array copying both go through a list view that is built from this set on first use
 * and cached in the inherited field w, so the two share one instance. Membership is decided by
 * looking the entry's key up in the backing map and comparing values.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

// Entry set view of an immutable map that holds a single entry.
public final class ImmutableEntrySet extends iub {

  public final transient loa map;

  public final transient Object[] keysAndValues;

  public final transient int entryCount;

  public ImmutableEntrySet(loa map, Object[] keysAndValues) {
    this.map = map;
    this.keysAndValues = keysAndValues;
    this.entryCount = 1;
  }

  @Override
  public final int a(Object[] dst) {
    qpb list = this.w;
    if (list == null) {
      list = new oyb(this);
      this.w = list;
    }
    return list.a(dst);
  }

  @Override
  public final boolean contains(Object entry) {
    if (entry instanceof Map.Entry) {
      Map.Entry mapEntry = (Map.Entry) entry;
      Object key = mapEntry.getKey();
      Object value = mapEntry.getValue();
      // An entry whose value is null is never reported as contained, whatever the map holds for
      // its key.
      if (value != null && value.equals(map.get(key))) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final Iterator iterator() {
    qpb list = this.w;
    if (list == null) {
      list = new oyb(this);
      this.w = list;
    }
    return list.listIterator(0);
  }

  @Override
  public final int size() {
    return entryCount;
  }
}
