package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LogLevel2 {
    DEBUG(0),
    ERROR(1),
    LOG(2),
    TIP(3),
    WARNING(4),
    UNKNOWN(5);
    
    private static final EnumEntries ENTRIES;
    public static final LogLevelCompanion Companion = new LogLevelCompanion();
    private final int raw;

    static {
        ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    LogLevel2(int i) {
        this.raw = i;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final int getRaw() {
        return this.raw;
    }
}
