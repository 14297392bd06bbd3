package unnamed;

import kotlinx.serialization.KSerializer;

public final class RecordCompanion {

    /**
     * Returns the shared singleton rather than a new serializer.
     */
    public final KSerializer serializer() {
        return RecordSerializer.INSTANCE;
    }
}
