package unnamed;

@SerialAnnotation
public enum MeetingAudioStatus {
    CONNECTING,
    STARTED,
    DROPPED,
    ENDED;
    
    private static final EnumEntries2 entries;
    public static final MeetingAudioStatusCompanion Companion;
    static final LazyValue2 cachedSerializerDelegate;

    private static final KSerializer createSerializer() {
        MeetingAudioStatus[] values = values();
        // The name string is this enum's serial name. values() follows declaration order, so
        // reordering the constants changes that order.
        return new NamedEnumSerializer("com.netviewtech.sdk.meeting.listener.MeetingAudioStatus", values);
    }

    static {
        // entries is built once from values(), in declaration order.
        entries = EnumEntriesFactory.enumEntries(values());
        Companion = new MeetingAudioStatusCompanion();
        cachedSerializerDelegate = LazyFactory2.lazy(LazyMode.PUBLICATION, new LazySerializerFactory(5));
    }

    public static KSerializer serializer() {
        return createSerializer();
    }

    public static EnumEntries2 getEntries() {
        return entries;
    }
}
