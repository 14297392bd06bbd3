package unnamed;

public enum PlaybackAction {
    RELEASE,
    LOOP,
    STOP;

    private static final EnumEntries2 $ENTRIES = EnumEntriesFactory.a(values());

    public static EnumEntries2 getEntries() {
        return $ENTRIES;
    }
}
