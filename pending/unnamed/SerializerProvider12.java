package unnamed;

public final class SerializerProvider12 {
    /**
     * Returns the shared holder INSTANCE rather than building a serializer per call.
     */
    public final n56 serializer() {
        return SerializerProvider12Holder.INSTANCE;
    }
}
