package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion of NamedPayload. */
public final class NamedPayloadCompanion {
    /** Returns the shared NamedPayloadSerializer. */
    public final KSerializer serializer() {
        return NamedPayloadSerializer.INSTANCE;
    }
}
