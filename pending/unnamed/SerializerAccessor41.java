package unnamed;

public final class SerializerAccessor41 {
    public final n56 serializer() {
        return BirdDataMomentsHttpRequestSerializer.INSTANCE;
    }
}
