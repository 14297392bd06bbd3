/*
 * Wraps an Indexable so it can be iterated through SequenceIterator. getAt returns a
 * WindowedIndexable over the delegate starting at i with bound 3, and returns EmptyIndexable for
 * any index of 3 or more. take returns this wrapper itself.
 */
package unnamed;

import java.util.Iterator;

public final class SequenceWrapper implements Indexable, ItemSource {
    public final Indexable delegate;

    public SequenceWrapper(Indexable indexable) {
        this.delegate = indexable;
    }

    @Override
    public final Iterator iterator() {
        return new SequenceIterator(this);
    }

    @Override
    public final Indexable take() {
        return this;
    }

    @Override
    public final Indexable getAt(int i) {
        return i >= 3 ? EmptyIndexable.INSTANCE : new WindowedIndexable(this.delegate, i, 3);
    }
}
