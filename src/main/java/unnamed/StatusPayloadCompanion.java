package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * The companion of StatusPayload: hands out its serializer.
 */
public final class StatusPayloadCompanion {
    public final KSerializer<StatusPayload> serializer() {
        return StatusPayloadSerializer.INSTANCE;
    }
}
