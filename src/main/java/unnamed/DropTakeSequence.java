package unnamed;

import kotlin.sequences.Sequence;

/**
 * A sequence that drops or takes leading elements by making one new sequence over its source,
 * rather than wrapping itself again.
 */
public interface DropTakeSequence {
    /** The sequence without count more leading elements. */
    Sequence a(int count);

    /** The sequence of the next 3 elements. */
    Sequence take();
}
