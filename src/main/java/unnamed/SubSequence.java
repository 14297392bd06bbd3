package unnamed;

import kotlin.sequences.Sequence;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The elements of a source sequence from index start up to, not including, index end.
 */
public final class SubSequence implements Sequence {
    public final Sequence source;
    public final int start;
    public final int end;

    public SubSequence(Sequence source, int start, int end) {
        this.source = source;
        this.start = start;
        this.end = end;
    }

    @Override
    public final Iterator iterator() {
        final Iterator from = this.source.iterator();
        return new Iterator() {
            int position = 0;

            private void skipToStart() {
                while (this.position < SubSequence.this.start && from.hasNext()) {
                    from.next();
                    this.position++;
                }
            }

            @Override
            public boolean hasNext() {
                skipToStart();
                return this.position < SubSequence.this.end && from.hasNext();
            }

            @Override
            public Object next() {
                skipToStart();
                if (this.position >= SubSequence.this.end) {
                    throw new NoSuchElementException();
                }
                this.position++;
                return from.next();
            }
        };
    }
}
