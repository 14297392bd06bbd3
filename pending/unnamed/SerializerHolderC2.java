package unnamed;

public final class SerializerHolderC2 {
    /**
     * Always returns the same shared instance.
     */
    public final n56 serializer() {
        return SerializerC2.INSTANCE;
    }
}
