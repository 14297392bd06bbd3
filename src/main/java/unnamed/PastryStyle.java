/*
 * Fixed set of five named instances, each pairing a label with an int, where toString returns only
 * the label. The int repeats across instances: 0 for the first two and 1 for the other three, so
 * it cannot tell them apart.
 */
package unnamed;

public final class PastryStyle {
    public static final PastryStyle FLAT;
    public static final PastryStyle HALF_OPENED;
    public static final PastryStyle TINK;
    public static final PastryStyle CRUNCHY;
    public static final PastryStyle NO_PREFIX;
    public final int ordinalValue;
    public final String label;

    public PastryStyle(String label, int ordinalValue) {
        this.ordinalValue = ordinalValue;
        this.label = label;
    }

    @Override
    public final String toString() {
        int ordinal = this.ordinalValue;
        return this.label;
    }
    static {
        FLAT = new PastryStyle("FLAT", 0);
        HALF_OPENED = new PastryStyle("HALF_OPENED", 0);
        TINK = new PastryStyle("TINK", 1);
        CRUNCHY = new PastryStyle("CRUNCHY", 1);
        NO_PREFIX = new PastryStyle("NO_PREFIX", 1);
    }
}
