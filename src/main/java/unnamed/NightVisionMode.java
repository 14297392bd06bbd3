/*
 * Four night vision modes, Unknown first, serialized as an enum under a fixed serial name;
 * getEntries gives the constants in declaration order.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumSerializer;

@Serializable
public enum NightVisionMode {
    Unknown,
    Auto,
    AlwaysNight,
    AlwaysDay;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final CachedSerializerHolder Companion = new CachedSerializerHolder();
    static final Lazy $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DispatchingLambda(13));

    private static final KSerializer _init_$_anonymous_() {
        NightVisionMode[] values = values();
        values.getClass();
        // Each serializer() call builds a new EnumSerializer over values() in declaration order;
        // values.getClass() only forces a null check.
        return new EnumSerializer("com.netviewtech.sdk.device.DeviceNightVisionMode", values);
    }

    public static KSerializer serializer() {
        return _init_$_anonymous_();
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
