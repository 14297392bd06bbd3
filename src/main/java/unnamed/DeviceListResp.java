package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import java.util.List;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Data class com.netviewtech.sdk.ble.resp.DeviceListResp.
 * DeviceListRespSerializer reads and writes it: one field per descriptor element, in element order.
 */
public final class DeviceListResp {
    /**
     * The serializers of the collection elements, by element index (null where the serializer uses
     * a built-in one); each is built on first use.
     */
    public static final Lazy[] childSerializers = new Lazy[2];

    static {
        childSerializers[1] = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(kotlinx.serialization.json.JsonObject.Companion.serializer()));
    }

    public final String event;
    public final List deviceList;

    /**
     * The form DeviceListRespSerializer.deserialize calls: bit i of the mask is set when element i was read.
     * A required element that was not read throws MissingFieldException; an optional one left
     * out takes null (0 or false for a primitive); event left out is "deviceList".
     */
    public DeviceListResp(int bitMask0, String event, List deviceList) {
        if ((bitMask0 & 2) != 2) {
            PluginExceptionsKt.throwMissingFieldException(bitMask0, 2, DeviceListRespSerializer.INSTANCE.getDescriptor());
        }
        this.event = (bitMask0 & 1) != 0 ? event : "deviceList";
        this.deviceList = (bitMask0 & 2) != 0 ? deviceList : null;
    }

    /** The list event with its default name, "deviceList". */
    public DeviceListResp(List deviceList) {
        this(2, null, deviceList);
    }
}
