package unnamed;

import kotlinx.serialization.KSerializer;

public final class PayloadCompanion {

    public final KSerializer serializer() {
        // Returns the shared singleton rather than a new serializer.
        return PayloadSerializer.INSTANCE;
    }
}
