package unnamed;

public final class ModelSerializerProvider5 {
    /**
     * Always returns the same shared ModelSerializer5 instance.
     */
    public final ValueSerializer serializer() {
        return ModelSerializer5.INSTANCE;
    }
}
