package unnamed;

import kotlin.sequences.Sequence;

/** A Kotlin Sequence that SequenceWrapper and its pieces hand out (a kind of Sequence). */
public interface Indexable extends Sequence {
}
