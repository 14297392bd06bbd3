/*
 * serializer() returns the shared ProxySerializer.INSTANCE on each call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder16 {
    public final KSerializer serializer() {
        return ProxySerializer.INSTANCE;
    }
}
