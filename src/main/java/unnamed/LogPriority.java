/*
 * Log levels from VERBOSE to ASSERT, each with a raw int equal to its position, 0 through 5; the
 * entries list is built once and returned by getEntries.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LogPriority {
    VERBOSE(0),
    DEBUG(1),
    INFO(2),
    WARNING(3),
    ERROR(4),
    ASSERT(5);
    
    private static final EnumEntries ENTRIES;
    public static final LogLevelCompanion Companion = new LogLevelCompanion();
    private final int raw;

    static {
        ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    LogPriority(int i) {
        this.raw = i;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final int getRaw() {
        return this.raw;
    }
}
