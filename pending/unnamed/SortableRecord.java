/*
 * Abstract record of immutable event data whose natural order is by startTime. compareTo expects a
 * Long, not another record, so sorting or searching compares each record's startTime against plain
 * long keys.
 */
package unnamed;

public abstract class SortableRecord implements Comparable {
    public final long start;
    public final long end;
    public final boolean active;
    public final String label;
    public final RecordType type;
    public final long offset;
    public final int flags;
    public final long startTime;
    public final DrmInitData location;
    public final String sender;
    public final String receiver;

    public SortableRecord(String label, RecordType type, long offset, int flags, long startTime, DrmInitData location, String sender, String receiver, long startEventID, long endEventID, boolean active) {
        this.label = label;
        this.type = type;
        this.offset = offset;
        this.flags = flags;
        this.startTime = startTime;
        this.location = location;
        this.sender = sender;
        this.receiver = receiver;
        this.start = startEventID;
        this.end = endEventID;
        this.active = active;
    }

    @Override
    public final int compareTo(Object obj2) {
        // Casting to Long makes any non-Long argument, including another SortableRecord, throw
        // ClassCastException. Example: startTime 500 against 300 returns 1, and against 500
        // returns 0.
        long other = (Long) obj2;
        long startTime = this.startTime;
        if (startTime > other) {
            return 1;
        } else if (startTime < other) {
            return -1;
        } else {
            return 0;
        }
    }
}
