/*
 * Hands out the one shared SerializerA.INSTANCE on every serializer() call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolderA {
    public final KSerializer serializer() {
        return SerializerA.INSTANCE;
    }
}
