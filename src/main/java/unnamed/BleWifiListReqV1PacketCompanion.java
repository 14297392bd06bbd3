package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion of BleWifiListReqV1Packet: gives its serializer, BleWifiListReqV1PacketSerializer. */
public final class BleWifiListReqV1PacketCompanion {
    public final KSerializer serializer() {
        return BleWifiListReqV1PacketSerializer.INSTANCE;
    }
}
