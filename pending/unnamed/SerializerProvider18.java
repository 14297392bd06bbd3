package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider18 {
    /**
     * Always returns the shared KSerializer instance, never a new serializer.
     */
    public final KSerializer serializer() {
        return KSerializer.INSTANCE;
    }
}
