package unnamed;

public enum LogLevel2 {
    DEBUG(0),
    ERROR(1),
    LOG(2),
    TIP(3),
    WARNING(4),
    UNKNOWN(5);
    
    private static final ns3 ENTRIES;
    public static final LogLevelCompanion Companion = new LogLevelCompanion();
    private final int raw;

    static {
        ENTRIES = uub.a(values());
    }

    LogLevel2(int i) {
        this.raw = i;
    }

    public static ns3 getEntries() {
        return ENTRIES;
    }

    public final int getRaw() {
        return this.raw;
    }
}
