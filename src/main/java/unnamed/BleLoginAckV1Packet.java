package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import java.util.List;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Data class com.netviewtech.sdk.ble.packet.v1.BleLoginAckV1Packet.
 * BleLoginAckV1PacketSerializer reads and writes it: one field per descriptor element, in element order.
 */
public final class BleLoginAckV1Packet {
    /**
     * The serializers of the collection elements, by element index (null where the serializer uses
     * a built-in one); each is built on first use.
     */
    public static final Lazy[] childSerializers = new Lazy[3];

    static {
        childSerializers[2] = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(kotlinx.serialization.json.JsonElement.Companion.serializer()));
    }

    public final String status;
    public final String deviceId;
    public final List supported;

    /**
     * The form BleLoginAckV1PacketSerializer.deserialize calls: bit i of the mask is set when element i was read.
     * A required element that was not read throws MissingFieldException; an optional one left
     * out takes null (0 or false for a primitive).
     */
    public BleLoginAckV1Packet(int mask, String status, String deviceId, List supported) {
        if ((mask & 7) != 7) {
            PluginExceptionsKt.throwMissingFieldException(mask, 7, BleLoginAckV1PacketSerializer.INSTANCE.getDescriptor());
        }
        this.status = (mask & 1) != 0 ? status : null;
        this.deviceId = (mask & 2) != 0 ? deviceId : null;
        this.supported = (mask & 4) != 0 ? supported : null;
    }
}
