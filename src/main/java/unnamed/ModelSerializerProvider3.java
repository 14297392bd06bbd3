/*
 * Companion accessor that returns the shared ModelSerializer instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ModelSerializerProvider3 {
    public final KSerializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}
