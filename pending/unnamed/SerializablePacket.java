package unnamed;

@zi8
public final class SerializablePacket extends Packet {
    public static final PacketCompanion Companion = new PacketCompanion();
}
