package unnamed;

public final class RequestSerializerProvider2 {
    /**
     * Always returns the one shared RequestSerializer2 instance.
     */
    public final ValueSerializer serializer() {
        return RequestSerializer2.INSTANCE;
    }
}
