package unnamed;

public final class ModelCompanion {
    /**
     * Returns the shared ModelSerializer instance rather than creating one per call.
     */
    public final n56 serializer() {
        return ModelSerializer.INSTANCE;
    }
}
