package unnamed;

public enum DevicePowerState {
    /**
     * Declaration order fixes the ordinals and the order of getEntries, so reordering changes
     * both.
     */
    Unknown,
    Unsupported,
    Unauthorized,
    PowerOff,
    PowerOn,
    Resetting;

    private static final EnumEntries2 entries = EnumEntriesFactory.create(values());

    public static EnumEntries2 getEntries() {
        return entries;
    }
}
