package unnamed;

/** A BLE packet without values: BlePacketSerializer writes it as an empty structure and reads it back. */
public final class BlePacket {
    public static final BlePacketCompanion Companion = new BlePacketCompanion();

    public BlePacket() {
    }
}
