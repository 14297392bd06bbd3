package unnamed;

import kotlin.sequences.Sequence;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The first 3 elements of a source sequence, or fewer if the source ends sooner.
 */
public final class TakeThreeSequence implements Sequence {
    public final Sequence source;

    public TakeThreeSequence(Sequence source) {
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        final Iterator from = this.source.iterator();
        return new Iterator() {
            int left = 3;

            @Override
            public boolean hasNext() {
                return this.left > 0 && from.hasNext();
            }

            @Override
            public Object next() {
                if (this.left <= 0) {
                    throw new NoSuchElementException();
                }
                this.left--;
                return from.next();
            }
        };
    }
}
