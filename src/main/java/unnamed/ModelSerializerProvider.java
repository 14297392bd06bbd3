/*
 * Supplies ModelSerializer.INSTANCE to callers that ask for a serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ModelSerializerProvider {

    public final KSerializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}
