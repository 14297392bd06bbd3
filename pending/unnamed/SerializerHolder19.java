/*
 * Hands out the shared BaseSerializers instance on every serializer() call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder19 {
    public final KSerializer serializer() {
        return BaseSerializers.INSTANCE;
    }
}
