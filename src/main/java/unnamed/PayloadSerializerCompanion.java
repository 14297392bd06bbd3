/*
 * Returns the single shared PayloadSerializer instance to callers needing a serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class PayloadSerializerCompanion {
    public final KSerializer serializer() {
        return PayloadSerializer.INSTANCE;
    }
}
