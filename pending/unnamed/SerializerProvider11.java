package unnamed;

public final class SerializerProvider11 {

    public final KSerializer serializer() {
        return CallReasonSerializer.INSTANCE;
    }
}
