package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * A doorbell's chime type as MotionPropertyBinding reads and writes it: the shadow's chime type 0 is
 * Digital, 1 is Mechanical, and any other number (or none) is None.
 */
public enum SensorMode {
    Digital,
    Mechanical,
    None;

    private static final EnumEntries<SensorMode> ENTRIES = EnumEntriesKt.enumEntries(values());

    /** All constants in declaration order (Kotlin's entries). */
    public static EnumEntries<SensorMode> getEntries() {
        return ENTRIES;
    }
}
