package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion of EmptyPayload: gives its serializer, EmptyPayloadSerializer. */
public final class EmptyPayloadCompanion {
    public final KSerializer serializer() {
        return EmptyPayloadSerializer.INSTANCE;
    }
}
