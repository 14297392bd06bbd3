package unnamed;

import java.util.Set;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.LinkedHashSetSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * A device's push filters (serial name com.netviewtech.sdk.http.api.devices.DevicePushFilterList), written and read by
 * DevicePushFilterListSerializer. filters (a set of filter names) and enabled are required.
 */
public final class DevicePushFilterList {
    public static final Companion Companion = new Companion();
    /** Child serializers the serializer looks up lazily, by element index; the other slots are null. */
    public static final Lazy[] lazySerializers = {
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new LinkedHashSetSerializer(StringSerializer.INSTANCE)),
            null};
    public final Set filters;
    public final boolean enabled;

    public DevicePushFilterList(Set filters, boolean enabled) {
        this.filters = filters;
        this.enabled = enabled;
    }

    /** Used by DevicePushFilterListSerializer: bit i of seen marks element i of the descriptor as read. */
    public DevicePushFilterList(int seen, Set filters, boolean enabled) {
        if ((seen & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, DevicePushFilterListSerializer.INSTANCE.getDescriptor());
        }
        this.filters = filters;
        this.enabled = enabled;
    }

    @Override
    public String toString() {
        return "DevicePushFilterList("
                + "filters=" + filters
                + ", enabled=" + enabled
                + ")";
    }

    /** The companion: hands out the serializer (BabyCryDetectionTimerCache variant 6, the motion push filters). */
    public static final class Companion {
        public KSerializer serializer() {
            return DevicePushFilterListSerializer.INSTANCE;
        }
    }
}
