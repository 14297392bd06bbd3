package unnamed;

import kotlinx.serialization.KSerializer;

/** Companion of SerializablePacket: gives the serializer kotlinx uses for it. */
public final class PacketCompanion {
    public final KSerializer serializer() {
        return SerializablePacketSerializer.INSTANCE;
    }
}
