package unnamed;

public enum Visibility {
    PUBLIC,
    PROTECTED,
    INTERNAL,
    PRIVATE;

    /**
     * Built once from values() and shared by every caller of getEntries.
     */
    private static final EnumEntries2 $ENTRIES = EnumEntriesFactory.create(values());

    public static EnumEntries2 getEntries() {
        return $ENTRIES;
    }
}
