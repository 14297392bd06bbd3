/*
 * Returns the shared ServerConfigGeneratedSerializer instance as this type's KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ServerConfigSerializer {
    public final KSerializer serializer() {
        return ServerConfigGeneratedSerializer.INSTANCE;
    }
}
