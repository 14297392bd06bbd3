/*
 * Sequence wrapper over source with a non-negative count. Iteration goes through SkippingIterator,
 * and a and take build new wrappers rather than changing this one.
 */
package unnamed;

import kotlin.sequences.Sequence;
import java.util.Iterator;

public final class CountedSequence implements Sequence, DropTakeSequence {
    public final Sequence source;
    public final int count;

    @Override
    public final Sequence a(int count) {
        // Counts add up: count 5 followed by a(3) gives CountedSequence(source, 8). If the sum
        // overflows to a negative number, this instance is wrapped instead.
        int n = (this.count + count);
        if (n < 0) {
            return new CountedSequence(this, count);
        }
        return new CountedSequence(this.source, n);
    }

    @Override
    public final Sequence take() {
        // The same overflow guard applies to the window from count to count + 3 that is passed to
        // SubSequence.
        int n = (this.count + 3);
        if (n < 0) {
            return new TakeThreeSequence(this);
        }
        return new SubSequence(this.source, this.count, n);
    }

    @Override
    public final Iterator iterator() {
        return new SkippingIterator(this);
    }

    public CountedSequence(Sequence source, int count) {
        super();
        source.getClass();
        this.source = source;
        this.count = count;
        if (count >= 0) {
            return;
        }
        throw new IllegalArgumentException(("count must be non-negative, but was " + this.count + '.').toString());
    }
}
