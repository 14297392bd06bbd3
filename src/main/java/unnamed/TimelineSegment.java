package unnamed;

/**
 * A timed segment: its start time, duration and end time (start + duration), with the cue it
 * shows. SegmentTimeline reads startTime, duration, endTime and cue; OffsetSegmentIterator reads the
 * same start and duration as timestamp and offset (relative to its base offset).
 */
public final class TimelineSegment {
    public final Object cue;
    public final long startTime;
    public final long duration;
    public final long endTime;
    public final long timestamp;
    public final long offset;

    public TimelineSegment(Object cue, long startTime, long duration) {
        this.cue = cue;
        this.startTime = startTime;
        this.duration = duration;
        this.endTime = startTime + duration;
        this.timestamp = startTime;
        this.offset = duration;
    }
}
