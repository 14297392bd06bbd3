package unnamed;

public final class ConfigSerializerProvider2 {
    /**
     * Returns the shared singleton, so every call yields the same serializer instance.
     */
    public final n56 serializer() {
        return ConfigSerializer.INSTANCE;
    }
}
