/*
 * Lists three share-device event types for kotlinx.serialization. It exposes an entries list built
 * once from values(), and a serializer built from the constants under a fixed serial name.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumSerializer;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Serializable
public enum A4xShareDeviceEventType {
    Request,
    Accept,
    Reject;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final ShareDeviceEventTypeCompanion Companion = new ShareDeviceEventTypeCompanion();
    /**
     * Lazy holder in PUBLICATION mode. serializer() does not read it; it returns a newly built
     * EnumSerializer on each call.
     */
    static final Lazy cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyInitializer(27));

    private static final KSerializer cachedSerializerDelegate$lambda$0() {
        A4xShareDeviceEventType[] values = values();
        values.getClass();
        // The serial name and the constants array decide how the values are named when encoded.
        // Renaming or removing a constant changes which encoded values can be read back.
        return new EnumSerializer("com.netviewtech.sdk.push.content.A4xShareDeviceEventType", values);
    }

    public static KSerializer serializer() {
        return cachedSerializerDelegate$lambda$0();
    }

    public static EnumEntries getEntries() {
        return entries;
    }
}
