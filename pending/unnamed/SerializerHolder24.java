package unnamed;

public final class SerializerHolder24 {
    public final n56 serializer() {
        return SelectSingleDeviceResponseSerializer.INSTANCE;
    }
}
