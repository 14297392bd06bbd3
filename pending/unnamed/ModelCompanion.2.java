package unnamed;

import kotlinx.serialization.KSerializer;

public final class ModelCompanion {
    /**
     * Returns the shared ModelSerializer instance rather than creating one per call.
     */
    public final KSerializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}
