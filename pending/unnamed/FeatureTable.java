package unnamed;

public enum FeatureTable {
    FEATURE_COMBINATION_TABLE,
    CAPTURE_SESSION_TABLES;
    /**
     * Built once from values(), so the order follows the declaration order.
     */
    private static final EnumEntries2 entries = EnumEntriesFactory.entriesOf(values());

    public static EnumEntries2 getEntries() {
        return entries;
    }
}
