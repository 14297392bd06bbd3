/*
 * Hands out the shared HeldTypeSerializer instance as the serializer for its type.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder20 {

    public final KSerializer serializer() {
        return HeldTypeSerializer.INSTANCE;
    }
}
