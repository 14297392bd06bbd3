/*
 * Companion returning ModelSerializer.INSTANCE as its KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ModelCompanion {
    public final KSerializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}
