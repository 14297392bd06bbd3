/*
 * Serializable enum of five log levels, each carrying an integer code from 0 to 8. Its serializer
 * is built once, on first use, through a lazy delegate.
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

@Serializable
public enum AgoraRtcLogLevel {
    NONE(0),
    INFO(1),
    WARN(2),
    ERROR(4),
    FATAL(8);

    public static final AgoraRtcLogLevelCompanion Companion = new AgoraRtcLogLevelCompanion();
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    /**
     * PUBLICATION mode lets threads race to create the serializer but publishes a single instance.
     * The EnumSerializer works from the constants themselves, so code plays no part in the
     * serialized form.
     */
    static final Lazy cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, AgoraRtcLogLevel::createSerializer);
    /**
     * The codes are 0, 1, 2, 4 and 8, not the ordinals, and are read through getCode.
     */
    private final int code;

    AgoraRtcLogLevel(int i) {
        this.code = i;
    }

    public static KSerializer createSerializer() {
        return buildSerializer();
    }

    private static final KSerializer buildSerializer() {
        return new EnumSerializer("com.netviewtech.sdk.agora.rtc.AgoraRtcLogLevel", values());
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final int getCode() {
        return this.code;
    }
}
