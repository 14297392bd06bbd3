/*
 * Returns the shared ModelSerializer instance as this type's kotlinx serialization serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ModelSerializerProvider2 {
    public final KSerializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}
