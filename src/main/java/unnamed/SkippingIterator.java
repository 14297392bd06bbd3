package unnamed;

import java.util.Iterator;

/**
 * Iterates a CountedSequence: skips its count leading elements of the source once, on first use,
 * then returns the rest.
 */
public final class SkippingIterator implements Iterator {
    public final Iterator from;
    public int toSkip;

    public SkippingIterator(CountedSequence sequence) {
        this.from = sequence.source.iterator();
        this.toSkip = sequence.count;
    }

    private void skip() {
        while (this.toSkip > 0 && this.from.hasNext()) {
            this.from.next();
            this.toSkip--;
        }
    }

    @Override
    public final boolean hasNext() {
        skip();
        return this.from.hasNext();
    }

    @Override
    public final Object next() {
        skip();
        return this.from.next();
    }
}
