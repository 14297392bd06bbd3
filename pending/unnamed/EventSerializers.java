package unnamed;

public final class EventSerializers {
    public final KSerializer serializer() {
        return EventSerializer.INSTANCE;
    }
}
