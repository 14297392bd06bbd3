package unnamed;

public final class ConfigSerializerProvider {

    public final n56 serializer() {
        // Always returns the shared EventSerializer instance.
        return EventSerializer.INSTANCE;
    }
}
