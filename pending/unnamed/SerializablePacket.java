package unnamed;

import kotlinx.serialization.Serializable;

@Serializable
public final class SerializablePacket extends Packet {
    public static final PacketCompanion Companion = new PacketCompanion();
}
