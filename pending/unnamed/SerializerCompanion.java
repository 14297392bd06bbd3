package unnamed;

import kotlinx.serialization.KSerializer;

// Companion object providing the serializer
public final class SerializerCompanion {
    /**
     * Always returns the one shared instance; no serializer is built per call.
     */
    public final KSerializer serializer() {
        return CompanionTargetSerializer.INSTANCE;
    }
}
