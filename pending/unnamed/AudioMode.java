package unnamed;

public enum AudioMode {
    Playback,
    PlaybackAndRecord;

    /**
     * Built once from values(), in declaration order.
     */
    private static final EnumEntries2 $ENTRIES = EnumEntriesFactory.a(values());

    public static EnumEntries2 getEntries() {
        return $ENTRIES;
    }
}
