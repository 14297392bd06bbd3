package unnamed;

public enum NegotiationMode {
    Negotiate,
    Require;

    /**
     * Built once from values(), so the constants appear in declaration order.
     */
    private static final EnumEntries2 entries = EnumEntriesFactory.of(values());

    public static EnumEntries2 getEntries() {
        return entries;
    }
}
