package unnamed;

public enum MediaCodecType {
    /**
     * Each constant carries a fixed numeric code, independent of its ordinal, and getValue returns
     * it.
     */
    H264(27), H265(36), AAC(0x0f), MP3(0x03);
    private static final EnumEntries $ENTRIES = EnumEntriesFactory.of(values());

    private final int value;

    MediaCodecType(int value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getValue() {
        return value;
    }
}
