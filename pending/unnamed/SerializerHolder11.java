/*
 * Returns the same HeldSerializer.INSTANCE singleton on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder11 {
    public final KSerializer serializer() {
        return HeldSerializer.INSTANCE;
    }
}
