package unnamed;

import kotlinx.serialization.KSerializer;

import java.util.List;
import java.util.Objects;

/**
 * A device's motion zone as MotionPropertyBinding reads and writes it: the encoding type (1 day list,
 * 2 bitmask, otherwise the zone3 text payload), the selected values (IntValue) and the polygons
 * (SegmentGroup). ActivityStateTracker's MotionTarget is the same value.
 */
public final class SubtitleTrack {
    public static final Companion Companion = new Companion();

    public final int type;
    public final List values;
    public final List groups;

    public SubtitleTrack(int type, List values, List groups) {
        this.type = type;
        this.values = values;
        this.groups = groups;
    }

    /** defaults: bit 0x2 leaves values, bit 0x4 leaves groups at their default, null. */
    public SubtitleTrack(int type, List values, List groups, int defaults) {
        this(type, (defaults & 0x2) != 0 ? null : values, (defaults & 0x4) != 0 ? null : groups);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubtitleTrack)) {
            return false;
        }
        SubtitleTrack that = (SubtitleTrack) other;
        return this.type == that.type && Objects.equals(this.values, that.values) && Objects.equals(this.groups, that.groups);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.type, this.values, this.groups);
    }

    @Override
    public String toString() {
        return "SubtitleTrack(type=" + this.type + ", values=" + this.values + ", groups=" + this.groups + ")";
    }

    /** The companion: hands out the serializer of the JSON form (SubtitleTrackSerializer). */
    public static final class Companion {
        public KSerializer serializer() {
            return SubtitleTrackSerializer.INSTANCE;
        }
    }
}
