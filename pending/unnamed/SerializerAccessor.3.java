package unnamed;

public final class SerializerAccessor {
    /**
     * Returns the serializer held lazily in SerializerAccessorCache.
     */
    public final KSerializer serializer() {
        return (KSerializer) SerializerAccessorCache.serializer.getValue();
    }
}
