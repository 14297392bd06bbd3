package unnamed;

public final class ModelSerializerProvider {

    public final n56 serializer() {
        // Always returns the single ModelSerializer instance.
        return ModelSerializer.INSTANCE;
    }
}
