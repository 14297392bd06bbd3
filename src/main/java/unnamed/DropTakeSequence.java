package unnamed;

/**
 * A sequence that drops or takes leading elements by making one new sequence over its source,
 * rather than wrapping itself again.
 */
public interface DropTakeSequence {
    /** The sequence without count more leading elements. */
    ii8 a(int count);

    /** The sequence of the next 3 elements. */
    ii8 take();
}
