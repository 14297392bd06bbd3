/*
 * Call types for a device play channel, each with an integer code from -1 for Unknown to 3 for
 * SmartGuard. The cached serializer delegate is lazy in PUBLICATION mode, so concurrent first
 * calls may each run its initializer, but all of them see a single published value.
 */
package unnamed;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;
import kotlinx.serialization.internal.EnumSerializer;

@Serializable
public enum DevicePlayChannelCallType {
    Unknown(-1),
    Play(0),
    DoorbellCall(1),
    Replay(2),
    SmartGuard(3);

    private final int code;
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static final DevicePlayChannelCallTypeCompanion Companion = new DevicePlayChannelCallTypeCompanion();
    static final Lazy $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SharedLambda(25));
    
    
    DevicePlayChannelCallType(int code) {
        this.code = code;
    }

    private static final KSerializer _init_$_anonymous_() {
        DevicePlayChannelCallType[] values = values();
        values.getClass();
        // The EnumSerializer works from the constants alone; code is not passed to it.
        return new EnumSerializer("com.netviewtech.sdk.device.DevicePlayChannelCallType", values);
    }

    public static KSerializer createSerializer() {
        return _init_$_anonymous_();
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final int getCode() {
        return code;
    }

}
