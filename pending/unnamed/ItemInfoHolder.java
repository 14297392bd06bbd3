package unnamed;

public final class ItemInfoHolder {
    /**
     * Returns the shared serializer instance for this type.
     */
    public final TypeSerializer serializer() {
        return ItemInfoSerializer.INSTANCE;
    }
}
