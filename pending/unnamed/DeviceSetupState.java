package unnamed;

public enum DeviceSetupState {

    SEARCHING_DEVICE,
    FOUND_DEVICE,
    REGISTERED_TO_USER,
    DEVICE_INITIALIZED,
    COMPLETE;

    private static final EnumEntries2 ENTRIES = EnumEntriesFactory.enumEntriesOf(values());

    public static EnumEntries2 getEntries() {
        return ENTRIES;
    }

}
