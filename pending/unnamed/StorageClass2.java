package unnamed;

/**
 * Unknown is declared first and so has ordinal 0; reordering the constants changes every ordinal.
 */
public enum StorageClass2 {
    Unknown,
    Standard,
    ReducedRedundancy,
    Glacier,
    StandardIa,
    OnezoneIa,
    IntelligentTiering;

    private static final EnumEntries2 entries;

    static {
        // entries follows declaration order.
        entries = EnumEntriesFactory.a(values());
    }

    public static EnumEntries2 getEntries() {
        return entries;
    }
}
