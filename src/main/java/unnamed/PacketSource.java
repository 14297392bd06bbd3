package unnamed;

/**
 * Where a BLE packet came from: BlePacketParser.parse takes it with the packet bytes and
 * MessageTask keeps it beside the packet, checking only that it is present (no member of it is
 * read anywhere in the code).
 */
public interface PacketSource {
}
