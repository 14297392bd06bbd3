package unnamed;

@SerializedBy
public enum DomainEndpointKind {
    LOCAL_WEB,
    API2,
    LOCAL_API2,
    CENTRAL_WEB,
    CAPI2,
    CAPI3;

    /**
     * Captures values() once, in declaration order.
     */
    private static final EnumEntries2 $ENTRIES = EnumEntriesFactory.of(values());
    public static final DomainEndpointKindCompanion Companion = new DomainEndpointKindCompanion();
    /**
     * Built lazily on first use. Publication mode lets concurrent callers build it, but only one
     * result is kept.
     */
    static final LazyValue2 $cachedSerializer$delegate = LazyFactory2.create(LazyMode.PUBLICATION, new EnumSerializerSupplier(13));

    private static final KSerializer buildSerializer() {
        DomainEndpointKind[] kinds = values();
        return new EnumSerializer("com.netviewtech.sdk.domain.DomainEndpointKind", kinds);
    }

    public static KSerializer createSerializer() {
        return buildSerializer();
    }

    public static EnumEntries2 getEntries() {
        return $ENTRIES;
    }
}
