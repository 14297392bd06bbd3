package unnamed;

public final class SerializerProvider24 {
    public final n56 serializer() {
        return ProvidedSerializer.INSTANCE;
    }
}
