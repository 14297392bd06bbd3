package unnamed;

public final class DeviceSerializerProvider {
    public final KSerializer serializer() {
        return DeviceSerializer.INSTANCE;
    }
}
