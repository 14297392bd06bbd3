package unnamed;

public final class SerializerAccessor42 {
    public final n56 serializer() {
        return A4xDeviceSharedUserInfoListSerializer.INSTANCE;
    }
}
