/*
 * Returns the shared TargetSerializer10 instance on every request.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder10 {
    public final KSerializer serializer() {
        return TargetSerializer10.INSTANCE;
    }
}
