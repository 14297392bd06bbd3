/*
 * Base for sets with value-based equals and hashCode, following the java.util.Set contract.
 * Iteration, size and containment come from subclasses.
 */
package unnamed;

import java.util.AbstractList;
import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Set;

public abstract class AbstractImmutableSet extends AbstractCollection implements Set {
    public transient AbstractList cachedView;

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Set) {
                Set set = (Set) obj;
                try {
                    if (size() == set.size()) {
                        return containsAll(set);
                    }
                } catch (NullPointerException | ClassCastException unused) {
                    // treated as not equal
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Iterator it = iterator();
        int i = 0;
        while (it.hasNext()) {
            Object next = it.next();
            if (next != null) {
                i = next.hashCode() + i;
            } else {
                i += 0;
            }
        }
        return i;
    }
}
