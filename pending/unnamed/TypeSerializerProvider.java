package unnamed;

public final class TypeSerializerProvider {
    /**
     * Returns the shared singleton, so every call yields the same serializer instance.
     */
    public final n56 serializer() {
        return TypeSerializer.INSTANCE;
    }
}
