package unnamed;

/**
 * 视频直播流直播技术提供商编码
 */
@SerializedBy
public enum StreamProvider {

    AgoraRtsa("AGORA_RTSA"),
    KvsWebRtc("KVS_WEBRTC"),
    NetvueRelay("NV_RELAY"),
    AgoraRtc("AGORA_RTC"),
    ;

    StreamProvider(String code) {
        this.code = code;
    }

    private final String code;

    public final String getCode() {
        return code;
    }

    private static KSerializer createSerializer() {
        return new EnumSerializer<>("com.netviewtech.sdk.device.DevicePlayChannelProvider", StreamProvider.values());
    }

    public static KSerializer newSerializer() {
        return createSerializer();
    }

    private static final EnumEntries<StreamProvider> $ENTRIES = EnumEntryLists.create(values());

    public static EnumEntries<StreamProvider> getEntries() {
        return $ENTRIES;
    }

    /**
     * 缓存创建序列化器
     */
    static final LazyValue $cachedSerializer$delegate = LazyFactory.create(LazyMode.PUBLICATION, new Function() {
        @Override
        public KSerializer invoke() {
            return newSerializer();
        }
    });

    public static final CachedSerializerHolder3 Companion = new CachedSerializerHolder3();

}
