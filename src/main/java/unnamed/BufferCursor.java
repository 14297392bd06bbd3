/*
 * Plain holder of segment references, offsets and a read-only flag.
 */
package unnamed;

public final class BufferCursor {
    public SegmentRef head;
    public SegmentRef tail;
    public boolean readOnly;
    public long bufferOffset;
    public int offset;
}
