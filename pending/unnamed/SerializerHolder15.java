package unnamed;

public final class SerializerHolder15 {
    /**
     * Returns the single shared Holder15Serializer rather than creating a new one.
     */
    public final n56 serializer() {
        return Holder15Serializer.INSTANCE;
    }
}
