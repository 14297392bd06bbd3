/*
 * Keeps timed cue segments in a list ordered by start time and answers time queries against it.
 * addSegment places each new segment after every segment with an equal or earlier start, so the
 * list stays sorted. getNextChangeTime, getCues, getLastEndBefore and discardBefore rely on that
 * order to stop scanning early. The value -9223372036854775807 (Long.MIN_VALUE + 1) is an unset
 * marker: addSegment rejects it, and getLastEndBefore returns it when nothing qualifies.
 */
package unnamed;

import java.util.ArrayList;
import com.google.common.base.Preconditions;

public final class SegmentTimeline implements Timeline {
    /**
     * Ordering applied to the active segments in getCues: a selector-8 ordering with PrimaryOrder
     * first, then a selector-9 ordering with SecondaryOrder.
     */
    public static final Transformer DEFAULT_TRANSFORMER;
    /**
     * TimelineSegment entries sorted by startTime ascending; segments with equal starts keep their
     * insertion order.
     */
    public final ArrayList segments;

    static {
        SelectorFunction firstSelector = new SelectorFunction(8);
        KeyedOrdering firstOrdering = new KeyedOrdering(firstSelector, PrimaryOrder.INSTANCE);
        SelectorFunction secondSelector = new SelectorFunction(9);
        KeyedOrdering secondOrdering = new KeyedOrdering(secondSelector, SecondaryOrder.INSTANCE);
        DEFAULT_TRANSFORMER = new Transformer(firstOrdering, secondOrdering);
    }

    public SegmentTimeline() {
        this.segments = new ArrayList();
    }

    @Override
    public final long getNextChangeTime(long time) {
        // Starting at the unset marker lets the first candidate be taken as is; each later
        // candidate only lowers next through Math.min.
        long next = -9223372036854775807L;
        for (int index = 0; index < this.segments.size(); ++index) {
            long start = ((TimelineSegment)this.segments.get(index)).startTime;
            long end = ((TimelineSegment)this.segments.get(index)).endTime;
            // A segment that contains time offers its end, and the first segment starting after
            // time offers its start. Example: [0,10), [5,8) and [12,20) at time 6 give candidates
            // 10 and 8, then 12, so the result is 8. Segments ending at or before time offer
            // nothing.
            if (time >= start) {
                if (time < end) {
                    if (next == -9223372036854775807L) {
                        next = end;
                    } else {
                        next = Math.min(next, end);
                    }
                }
            } else {
                if (next == -9223372036854775807L) {
                    next = start;
                } else {
                    next = Math.min(next, start);
                }
                // Later segments start no earlier than this one, so none can offer a smaller time.
                break;
            }
        }
        // When no segment ends or starts after time, the result is Long.MIN_VALUE, not the unset
        // marker.
        if (next == -9223372036854775807L) return Long.MIN_VALUE;
        return next;
    }

    @Override
    public final boolean addSegment(TimelineSegment timelineSegment, long time) {
        long start = timelineSegment.startTime;
        boolean active = true;
        // checkArgument throws IllegalArgumentException if the start or duration equals the unset
        // marker.
        Preconditions.checkArgument(start != -9223372036854775807L);
        Preconditions.checkArgument(timelineSegment.duration != -9223372036854775807L);
        // The return value says whether the new segment covers time, using the half-open range
        // start <= time < endTime.
        active = start <= time && time < timelineSegment.endTime ? active : false;
        // Scans from the back for the last segment whose start is <= the new start, then inserts
        // right after it. Example: with starts [0,5,5,9], a new start of 5 goes in at index 3,
        // after both 5s. If no segment qualifies, the new one goes to the front.
        for (int index = this.segments.size() - 1; index >= 0; --index) {
            if (start < ((TimelineSegment)this.segments.get(index)).startTime) continue;
            this.segments.add(index + 1, timelineSegment);
            return active;
        }
        this.segments.add(0, timelineSegment);
        return active;
    }

    @Override
    public final ReadOnlyList getCues(long time) {
        // Before the first start nothing can be active, so the empty list is returned without a
        // scan.
        if (!this.segments.isEmpty() && time >= ((TimelineSegment)this.segments.get(0)).startTime) {
            ArrayList activeSegments = new ArrayList();
            for (int index = 0; index < this.segments.size(); ++index) {
                TimelineSegment segment = (TimelineSegment)this.segments.get(index);
                if (time >= segment.startTime && time < segment.endTime) {
                    activeSegments.add(segment);
                }
                // Once a segment starts after time, every later one does too.
                if (time < segment.startTime) {
                    break;
                }
            }
            // Active cues are ordered by DEFAULT_TRANSFORMER, not by start time, before their cue
            // objects are copied into the immutable result.
            ArrayBackedList sorted = ReadOnlyList.sortedCopy(SegmentTimeline.DEFAULT_TRANSFORMER, activeSegments);
            ReadOnlyListBuilder builder = ReadOnlyList.builder();
            for (int index = 0; index < sorted.count; ++index) {
                builder.add(((TimelineSegment)sorted.get(index)).cue);
            }
            return builder.build();
        }
        ReadOnlyListIterator emptyIterator = ReadOnlyList.EMPTY_ITERATOR;
        return ArrayBackedList.EMPTY;
    }

    @Override
    public final void clear() {
        this.segments.clear();
    }

    @Override
    public final long getLastEndBefore(long time) {
        // An empty list, or a time before the first start, yields the unset marker.
        if (this.segments.isEmpty() || time < ((TimelineSegment)this.segments.get(0)).startTime) {
            return -9223372036854775807L;
        }
        // last becomes the largest boundary at or before time: the ends of finished segments and
        // the starts of running ones. Example: [0,4) and [3,10) at time 6 give max(0, 4, 3) = 4.
        long last = ((TimelineSegment)this.segments.get(0)).startTime;
        for (int index = 0; index < this.segments.size(); ++index) {
            long start = ((TimelineSegment)this.segments.get(index)).startTime;
            long end = ((TimelineSegment)this.segments.get(index)).endTime;
            if (end <= time) {
                last = Math.max(last, end);
                continue;
            }
            if (start <= time) {
                last = Math.max(last, start);
                continue;
            }
            return last;
        }
        return last;
    }

    @Override
    public final void discardBefore(long time) {
        int index = 0;
        while (index < this.segments.size()) {
            long start = ((TimelineSegment)this.segments.get(index)).startTime;
            // Only a segment that starts and ends strictly before time is removed, so one ending
            // exactly at time stays. The --index cancels the ++index below, so the element that
            // shifts into this slot is checked next.
            if (time > start && time > ((TimelineSegment)this.segments.get(index)).endTime) {
                this.segments.remove(index);
                --index;
            } else if (time < start) {
                return;
            }
            ++index;
        }
    }
}
