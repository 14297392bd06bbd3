/*
 * Exposes the shared ReplyPayloadSerializer singleton as the kotlinx serializer for this type.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ReplyPayloadSerializers {
    public final KSerializer serializer() {
        return ReplyPayloadSerializer.INSTANCE;
    }
}
