package unnamed;

import java.util.Iterator;

/**
 * Base of the read-only iterators: remove is refused.
 */
public abstract class ListIteratorBase implements Iterator {
    public final int kind;

    public ListIteratorBase(int kind) {
        this.kind = kind;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
