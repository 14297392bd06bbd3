package unnamed;

import kotlin.ranges.IntProgression;

/** An int progression first..last by step (Kotlin's IntProgression), e.g. the indices of a collection. */
public final class IndexSpan extends IntProgression {
    public IndexSpan(int first, int last, int step) {
        super(first, last, step);
    }
}
