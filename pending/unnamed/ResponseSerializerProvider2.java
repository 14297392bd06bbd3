package unnamed;

public final class ResponseSerializerProvider2 {
    /**
     * Always returns the one shared ResponseSerializer2 instance.
     */
    public final ValueSerializer serializer() {
        return ResponseSerializer2.INSTANCE;
    }
}
