package unnamed;

/**
 * Stateless holder: every call returns the same shared EventSerializer instance.
 */
public final class SerializerHolder14 {
    public final n56 serializer() {
        return EventSerializer.INSTANCE;
    }
}
