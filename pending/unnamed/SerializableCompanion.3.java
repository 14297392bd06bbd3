package unnamed;

public final class SerializableCompanion {
    public final KSerializer serializer() {
        return GetDeviceConfigRequestSerializer.INSTANCE;
    }
}
