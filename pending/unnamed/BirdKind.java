package unnamed;

public enum BirdKind {
    ABird;

    private static final EnumEntries2 $ENTRIES = EnumEntriesFactory.enumEntries(values());

    public static EnumEntries2 getEntries() {
        return $ENTRIES;
    }
}
