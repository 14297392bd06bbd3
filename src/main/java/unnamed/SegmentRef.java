package unnamed;

/**
 * A reference to one segment of a buffer, as BufferCursor keeps its first (head) and last (tail)
 * segment. The code reads no member of it.
 */
public final class SegmentRef {
}
