package unnamed;

public final class SerializerProvider {
    /**
     * Always returns the same shared serializer instance.
     */
    public final n56 serializer() {
        return MergeFacebookAccountResponseSerializer.INSTANCE;
    }
}
