package unnamed;

public final class SerializerAccessor {
    /**
     * Always returns the same shared SerializerHolder.INSTANCE and creates nothing per call.
     */
    public final n56 serializer() {
        return SerializerHolder.INSTANCE;
    }
}
