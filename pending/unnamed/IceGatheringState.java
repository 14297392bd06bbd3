package unnamed;

public enum IceGatheringState {
    New,
    Gathering,
    Complete;

    /**
     * Holds New, Gathering and Complete in declaration order, built once.
     */
    private static final EnumEntries2 $ENTRIES = EnumEntriesFactory.create(values());

    public static EnumEntries2 getEntries() {
        return $ENTRIES;
    }
}
