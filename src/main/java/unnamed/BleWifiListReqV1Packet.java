package unnamed;

/** A BLE packet without values: BleWifiListReqV1PacketSerializer writes it as an empty structure and reads it back. */
public final class BleWifiListReqV1Packet {
    public static final BleWifiListReqV1PacketCompanion Companion = new BleWifiListReqV1PacketCompanion();

    public BleWifiListReqV1Packet() {
    }
}
