package unnamed;

public final class SerializerHolderB3 {
    /**
     * Always returns the same shared instance.
     */
    public final n56 serializer() {
        return SerializerB3.INSTANCE;
    }
}
