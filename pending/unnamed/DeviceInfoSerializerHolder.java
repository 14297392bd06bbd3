package unnamed;

public final class DeviceInfoSerializerHolder {
    public final n56 serializer() {
        return DeviceInfoSerializer.INSTANCE;
    }
}
