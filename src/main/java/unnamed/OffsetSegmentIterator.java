/*
 * Iterates a list of TimelineSegment by index, over the range 0 to size - 1 set in RangeIterator,
 * and reports each segment's times shifted by baseOffset. The start is baseOffset + timestamp, and
 * the end also adds the segment's offset. For example, base 1000, timestamp 200 and offset 50 give
 * a start of 1200 and an end of 1250.
 */
package unnamed;

import java.util.List;

public final class OffsetSegmentIterator extends RangeIterator {
    public final long baseOffset;
    public final List segments;

    public OffsetSegmentIterator(long baseOffset, List segmentOffsets) {
        // An empty list gives an end index of -1.
        super(0, (long) segmentOffsets.size() - 1);
        this.baseOffset = baseOffset;
        this.segments = segmentOffsets;
    }

    @Override
    public long getStartTime() {
        checkCurrent();
        // The long index current is cast to int to read the list. checkCurrent runs first in both
        // getters.
        return this.baseOffset + ((TimelineSegment) this.segments.get((int) current)).timestamp;
    }

    @Override
    public long getEndTime() {
        checkCurrent();
        TimelineSegment segment = (TimelineSegment) this.segments.get((int) current);
        return this.baseOffset + segment.offset + segment.timestamp;
    }
}
