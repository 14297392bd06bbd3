package unnamed;

public final class EventSerializerHolder {
    public final SerializerHandle serializer() {
        return EventSerializer.INSTANCE;
    }
}
