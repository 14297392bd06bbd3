package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * The bindings of one scope: keys and values in insertion order, count of them used. put replaces
 * the value of an existing key and returns the one it replaced (null for a new key).
 */
public final class BindingMap {
    private Object[] keys;
    private Object[] values;
    public int count;

    public BindingMap(int capacity) {
        this.keys = new Object[Math.max(capacity, 0)];
        this.values = new Object[Math.max(capacity, 0)];
    }

    private int indexOf(Object key) {
        for (int i = 0; i < count; i++) {
            if (Objects.equals(keys[i], key)) {
                return i;
            }
        }
        return -1;
    }

    public Object put(Object key, Object value) {
        int index = indexOf(key);
        if (index >= 0) {
            Object previous = values[index];
            values[index] = value;
            return previous;
        }
        if (count == keys.length) {
            int grown = Math.max(4, count * 2);
            keys = Arrays.copyOf(keys, grown);
            values = Arrays.copyOf(values, grown);
        }
        keys[count] = key;
        values[count] = value;
        count++;
        return null;
    }

    public Object keyAt(int index) {
        return keys[index];
    }

    public Object valueAt(int index) {
        return values[index];
    }

    public boolean isEmpty() {
        return count == 0;
    }

    public boolean containsKey(Object key) {
        return indexOf(key) >= 0;
    }
}
