package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Always returns the one shared MomentsTagWithLevelSerializer instance; no serializer is created
 * per call.
 */
public final class SerializerProvider21 {
    public final KSerializer serializer() {
        return MomentsTagWithLevelSerializer.INSTANCE;
    }
}
