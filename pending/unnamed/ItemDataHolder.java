package unnamed;

public final class ItemDataHolder {
    /**
     * Returns the shared serializer instance for this type.
     */
    public final TypeSerializer serializer() {
        return ItemDataSerializer.INSTANCE;
    }
}
