package unnamed;

public final class SerializerAccess2 {
    /**
     * Always returns the shared CodecEventSerializer instance.
     */
    public final KSerializer serializer() {
        return CodecEventSerializer.INSTANCE;
    }
}
