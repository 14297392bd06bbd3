package unnamed;

@SerializedBy
public enum A4xShareDeviceEventType {
    Request,
    Accept,
    Reject;

    private static final EnumEntries2 entries = EnumEntriesKt.enumEntries(values());
    public static final ShareDeviceEventTypeCompanion Companion = new ShareDeviceEventTypeCompanion();
    static final LazyValue2 cachedSerializerDelegate = LazyFactory2.lazy(LazyMode.PUBLICATION, new LazyInitializer(27));

    /**
     * The serializer is built from values(), so the constant names and their order define the
     * accepted values.
     */
    private static final KSerializer cachedSerializerDelegate$lambda$0() {
        A4xShareDeviceEventType[] values = values();
        values.getClass();
        return new EnumSerializer("com.netviewtech.sdk.push.content.A4xShareDeviceEventType", values);
    }

    public static KSerializer serializer() {
        return cachedSerializerDelegate$lambda$0();
    }

    public static EnumEntries2 getEntries() {
        return entries;
    }
}
