/*
 * Returns the one shared ChatPayloadSerializer instance on every serializer() call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ChatPayloadSerializers {
    public final KSerializer serializer() {
        return ChatPayloadSerializer.INSTANCE;
    }
}
