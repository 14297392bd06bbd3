package unnamed;

public enum MediaDirection {
    SendRecv,
    SendOnly,
    RecvOnly,
    Inactive,
    Stopped;

    /**
     * Built from values(). Reordering constants changes entry order and ordinals.
     */
    private static final ns3 $ENTRIES = uub.a(values());

    public static ns3 getEntries() {
        return $ENTRIES;
    }
}
