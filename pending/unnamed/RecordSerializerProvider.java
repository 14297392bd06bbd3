package unnamed;

public final class RecordSerializerProvider {
    public final KSerializer serializer() {
        return RecordSerializer2.INSTANCE;
    }
}
