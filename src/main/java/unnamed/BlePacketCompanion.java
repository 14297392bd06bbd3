package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion of BlePacket: gives its serializer, BlePacketSerializer. */
public final class BlePacketCompanion {
    public final KSerializer serializer() {
        return BlePacketSerializer.INSTANCE;
    }
}
