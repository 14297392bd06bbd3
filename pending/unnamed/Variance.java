package unnamed;

/**
 * The constants carry no data, so only their names and order tell them apart.
 */
public enum Variance {
    INVARIANT,
    IN,
    OUT;

    /**
     * The entries list is built once from values() at class load.
     */
    private static final EnumEntries2 $ENTRIES = EnumEntriesFactory.create(values());

    public static EnumEntries2 getEntries() {
        return $ENTRIES;
    }
}
