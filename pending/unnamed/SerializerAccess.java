/*
 * Hands out the shared AccessedSerializer singleton as this type's KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerAccess {
    public final KSerializer serializer() {
        return AccessedSerializer.INSTANCE;
    }
}
