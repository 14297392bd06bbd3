/*
 * Enum of live-stream provider choices, each carrying a code string, with a shared EnumSerializer
 * that is created lazily.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumSerializer;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function0;

/**
 * 视频直播流直播技术提供商编码
 */
@Serializable
public enum StreamProvider {

    /**
     * Each constant keeps the code string passed here, and getCode returns it.
     */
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

    /**
     * Built once from values() when the class initializes, and returned unchanged by getEntries.
     */
    private static final EnumEntries<StreamProvider> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<StreamProvider> getEntries() {
        return $ENTRIES;
    }

    /**
     * 缓存创建序列化器
     */
    static final Lazy $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new Function0() {
        @Override
        public KSerializer invoke() {
            return newSerializer();
        }
    });

    public static final StreamProviderCompanion Companion = new StreamProviderCompanion();

}
