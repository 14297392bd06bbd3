package unnamed;

public final class ModelSerializerProvider2 {
    /**
     * Returns the shared singleton, so every call yields the same serializer instance.
     */
    public final n56 serializer() {
        return ModelSerializer.INSTANCE;
    }
}
