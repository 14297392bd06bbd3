package unnamed;

public final class ItemSerializerHolder2 {
    /**
     * Returns the shared ItemSerializers.INSTANCE on every call.
     */
    public final TypeSerializer serializer() {
        return ItemSerializers.INSTANCE;
    }
}
