package unnamed;

public final class KeyIdPairSerializerProvider {
    /**
     * Always returns the same shared ProvidedSerializer instance.
     */
    public final n56 serializer() {
        return ProvidedSerializer.INSTANCE;
    }
}
