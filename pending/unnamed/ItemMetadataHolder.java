package unnamed;

public final class ItemMetadataHolder {
    /**
     * Returns the shared serializer instance for this type.
     */
    public final TypeSerializer serializer() {
        return ItemMetadataSerializer.INSTANCE;
    }
}
