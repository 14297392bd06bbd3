package unnamed;

public enum DisconnectReason {
    /**
     * Each code is fixed per constant, so reordering constants leaves getValue results unchanged.
     */
    Unknown(0),
    ThreeMinutesTimeout(1),
    DeviceLostConnection(2);

    private static final EnumEntries2 $ENTRIES = EnumEntriesFactory.create(values());
    private final int value;

    public static EnumEntries2 getEntries() {
        return $ENTRIES;
    }

    private DisconnectReason(int i) {
        this.value = i;
    }

    public final int getValue() {
        return this.value;
    }
}
