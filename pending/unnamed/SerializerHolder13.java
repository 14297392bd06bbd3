package unnamed;

public final class SerializerHolder13 {
    public final ValueSerializer serializer() {
        return BleWifiListAckV2PacketSerializer.INSTANCE;
    }
}
