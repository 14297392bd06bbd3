/*
 * Hands out the shared ItemSerializers instance on every serializer() call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ItemSerializerHolder2 {
    public final KSerializer serializer() {
        return ItemSerializers.INSTANCE;
    }
}
