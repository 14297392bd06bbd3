/*
 * Hands out the shared ProtoFieldSerializer instance as the serializer for its owning type.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ProtoSerializerHolder {
    public ProtoSerializerHolder() {
    }

    public final KSerializer serializer() {
        return ProtoFieldSerializer.INSTANCE;
    }
}
