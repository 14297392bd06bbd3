package unnamed;

@SerializedBy
public enum AgoraRtcAudioScenario {
    /**
     * The codes have gaps, so use getScenario() for the numeric value, never ordinal().
     */
    Default(0),
    GameStreaming(3),
    ChatRoom(5),
    Chorus(7),
    Meeting(8);

    private static final EnumEntries2 $ENTRIES = EnumEntriesFactory.create(values());

    public static final JsonHolder Companion = new JsonHolder();
    private final int scenario;
    static final LazyValue2 $cachedSerializer$delegate = LazyFactory2.lazy(LazyMode.PUBLICATION, new SerializerFactory(18));

    AgoraRtcAudioScenario(int scenario) {
        this.scenario = scenario;
    }

    private static final KSerializer createSerializer() {
        AgoraRtcAudioScenario[] values = values();
        return new EnumValuesSerializer("com.netviewtech.sdk.agora.rtc.AgoraRtcAudioScenario", values);
    }

    /**
     * A new serializer is built on every call.
     */
    public static KSerializer serializer() {
        return createSerializer();
    }

    public static EnumEntries2 getEntries() {
        return $ENTRIES;
    }

    public final int getScenario() {
        return scenario;
    }
}
