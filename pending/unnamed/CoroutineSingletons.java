package unnamed;

public enum CoroutineSingletons {
    /**
     * A suspending call returns this when it has not finished yet.
     */
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED;

    private static final EnumEntries2 $ENTRIES = EnumEntriesFactory.create(values());

    public static EnumEntries2 getEntries() {
        return $ENTRIES;
    }
}
