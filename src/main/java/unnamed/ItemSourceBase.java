package unnamed;

import kotlin.sequences.Sequence;

/** A Kotlin Sequence, under the name ItemSource's pieces use for it. */
public interface ItemSourceBase extends Sequence {
}
