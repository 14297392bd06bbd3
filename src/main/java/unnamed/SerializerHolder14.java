package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Stateless holder: every call returns the same shared EventSerializer instance.
 */
public final class SerializerHolder14 {
    public final KSerializer serializer() {
        return EventSerializer.INSTANCE;
    }
}
