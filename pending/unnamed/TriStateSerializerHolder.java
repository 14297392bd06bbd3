/*
 * Hands out the shared TriStateSerializer instance as the serializer for its owning type.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class TriStateSerializerHolder {
    public TriStateSerializerHolder() {
    }

    public final KSerializer serializer() {
        return TriStateSerializer.INSTANCE;
    }
}
