package unnamed;

public final class SerializerHolder19 {
    /**
     * Returns the shared BaseSerializers.INSTANCE on every call.
     */
    public final TypeSerializer serializer() {
        return BaseSerializers.INSTANCE;
    }
}
