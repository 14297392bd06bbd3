/*
 * Exposes the shared SerializerAccess3Serializer singleton as this type's kotlinx serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerAccess3 {
    public final KSerializer serializer() {
        return SerializerAccess3Serializer.INSTANCE;
    }
}
