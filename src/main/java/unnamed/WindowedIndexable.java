package unnamed;

import java.util.Iterator;
import kotlin.sequences.SequencesKt;

/** The elements of delegate from index start (inclusive) to end (exclusive). */
public final class WindowedIndexable implements Indexable {
    public final Indexable delegate;
    public final int start;
    public final int end;

    public WindowedIndexable(Indexable delegate, int start, int end) {
        this.delegate = delegate;
        this.start = start;
        this.end = end;
    }

    @Override
    public Iterator iterator() {
        return SequencesKt.take(SequencesKt.drop(delegate, start), end - start).iterator();
    }
}
