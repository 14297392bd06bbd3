package unnamed;

public enum VideoCodec {
    UNKNOWN,
    H264,
    H265;

    private static final EnumEntries2 $ENTRIES = EnumEntriesFactory.of(values());

    public static EnumEntries2 getEntries() {
        return $ENTRIES;
    }
}
