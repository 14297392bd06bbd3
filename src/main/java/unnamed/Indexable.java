package unnamed;

import kotlin.sequences.Sequence;

/** A Kotlin Sequence that SequenceWrapper and its pieces hand out. */
public interface Indexable extends Sequence {
}
