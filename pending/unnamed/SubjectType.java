package unnamed;

public enum SubjectType {
    User,
    Environment;

    /**
     * Built once from values(), so entries follow declaration order.
     */
    private static final ns3 $ENTRIES = uub.a(values());

    public static ns3 getEntries() {
        return $ENTRIES;
    }
}
