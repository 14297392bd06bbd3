/*
 * Holds a value together with group, index, timestamp and flags, none of which change after
 * construction. -1 marks an unset int field and, from the one-argument constructor, an unset
 * timestamp. equals and hashCode cover all five fields and call methods on value, so value must
 * not be null.
 */
package unnamed;

public final class TrackedItem {

    public final Object value;
    public final int group;
    public final int index;
    public final long timestamp;
    public final int flags;

    public TrackedItem(Object value) {
        this(-1L, value);
    }

    public TrackedItem(Object value, int group, int index, long timestamp, int flags) {
        this.value = value;
        this.group = group;
        this.index = index;
        this.timestamp = timestamp;
        this.flags = flags;
    }

    public final TrackedItem withValue(Object value) {
        // Returns this unchanged when the values are equal; otherwise only value is replaced and
        // the other four fields carry over.
        if (this.value.equals(value)) {
            return this;
        }
        return new TrackedItem(value, this.group, this.index, this.timestamp, this.flags);
    }

    public final boolean hasId() {
        // TrackedItem("a") has group -1, so hasId() is false for it.
        return this.group != -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TrackedItem)) {
            return false;
        }
        TrackedItem other = (TrackedItem) o;
        return this.value.equals(other.value) && this.group == other.group
            && this.index == other.index && this.timestamp == other.timestamp
            && this.flags == other.flags;
    }

    @Override
    public final int hashCode() {
        int hash = this.value.hashCode();
        long ts = this.timestamp;
        int result = 31 * (hash + 527) + this.group;
        result = 31 * result + this.index;
        // The cast keeps only the low 32 bits of the timestamp, so timestamps differing only above
        // them hash alike while equals still tells them apart.
        result = 31 * result + (int) ts;
        result = 31 * result + this.flags;
        return result;
    }

    public TrackedItem(long ts, Object value) {
        this(value, -1, -1, ts, -1);
    }

    public TrackedItem(Object value, long ts, int flags) {
        this(value, -1, -1, ts, flags);
    }
}
