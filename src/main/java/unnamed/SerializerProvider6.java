/*
 * Returns the shared IapGroupIdSerializer instance as this type's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider6 {
    public final KSerializer serializer() {
        return IapGroupIdSerializer.INSTANCE;
    }
}
