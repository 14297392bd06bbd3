package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The BLE v2 packet that answers a Wi-Fi list request (serial name com.netviewtech.sdk.ble.packet.v2.BleWifiListAckV2Packet),
 * written and read by BleWifiListAckV2PacketSerializer. All three elements are required (success and completed may be
 * null); ssidList holds the network names.
 */
public final class BleWifiListAckV2Packet {
    /** Child serializers the serializer looks up lazily, by element index; the other slots are null. */
    public static final Lazy[] lazySerializers = {
            null,
            null,
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(StringSerializer.INSTANCE))};
    public final Boolean success;
    public final Boolean completed;
    public final List ssidList;

    public BleWifiListAckV2Packet(Boolean success, Boolean completed, List ssidList) {
        this.success = success;
        this.completed = completed;
        this.ssidList = ssidList;
    }

    /** Used by BleWifiListAckV2PacketSerializer: bit i of seen marks element i of the descriptor as read. */
    public BleWifiListAckV2Packet(int seen, Boolean success, Boolean completed, List ssidList) {
        if ((seen & 7) != 7) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, BleWifiListAckV2PacketSerializer.INSTANCE.getDescriptor());
        }
        this.success = success;
        this.completed = completed;
        this.ssidList = ssidList;
    }

    @Override
    public String toString() {
        return "BleWifiListAckV2Packet("
                + "success=" + success
                + ", completed=" + completed
                + ", ssidList=" + ssidList
                + ")";
    }
}
