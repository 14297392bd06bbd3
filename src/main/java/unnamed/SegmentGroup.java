package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * One motion-zone polygon of a SubtitleTrack: its points (SizeInfo, width and height as x and y), in
 * the order the zone3 payload lists them.
 */
public final class SegmentGroup {
    public final List segments;

    public SegmentGroup(List segments) {
        this.segments = segments;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof SegmentGroup && Objects.equals(this.segments, ((SegmentGroup) other).segments));
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.segments);
    }

    @Override
    public String toString() {
        return "SegmentGroup(segments=" + this.segments + ")";
    }
}
