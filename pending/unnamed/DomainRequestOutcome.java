package unnamed;

@SerializedBy
public enum DomainRequestOutcome {
    SUCCESS,
    HTTP_FAILURE,
    NETWORK_FAILURE;
    private static final EnumEntries2 entries = EnumEntriesFactory.fromValues(values());

    public static EnumEntries2 getEntries() {
        return entries;
    }

    public static final DomainRequestOutcomeCompanion Companion = new DomainRequestOutcomeCompanion();
    static final LazyValue2 cachedSerializerDelegate = LazyFactory2.lazy(LazyMode.PUBLICATION, new KindedSupplier(16));

    private static n56 createSerializer() {
        DomainRequestOutcome[] value = values();
        return new qs3("com.netviewtech.sdk.domain.DomainRequestOutcome", value);
    }
    
    public static n56 serializer() {
        return createSerializer();
    }
}
