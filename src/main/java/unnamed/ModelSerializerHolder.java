/*
 * Gives access to the shared A4xFixedAttributesSerializer instance for kotlinx.serialization.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ModelSerializerHolder {
    public final KSerializer serializer() {
        return A4xFixedAttributesSerializer.INSTANCE;
    }
}
