package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Iterates the first three elements of a SequenceWrapper's delegate (fewer when it has fewer). */
public final class SequenceIterator implements Iterator {
    private final Iterator iterator;
    private int left;

    public SequenceIterator(SequenceWrapper wrapper) {
        this.iterator = wrapper.delegate.iterator();
        this.left = 3;
    }

    @Override
    public boolean hasNext() {
        return left > 0 && iterator.hasNext();
    }

    @Override
    public Object next() {
        if (left == 0) {
            throw new NoSuchElementException();
        }
        left--;
        return iterator.next();
    }
}
