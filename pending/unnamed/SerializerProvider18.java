package unnamed;

public final class SerializerProvider18 {
    /**
     * Always returns the shared ValueSerializer instance, never a new serializer.
     */
    public final n56 serializer() {
        return ValueSerializer.INSTANCE;
    }
}
