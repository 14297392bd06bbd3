package unnamed;

/**
 * Two constants. entries is built once from values() at class load.
 */
public enum CacheLocation {
    NETWORK,
    MEMORY_CACHE;

    private static final EnumEntries2 entries = EnumEntriesFactory.create(values());

    public static EnumEntries2 getEntries() {
        return entries;
    }
}
