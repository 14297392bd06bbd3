package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion of FlaggedPayload: its serializer. */
public final class FlaggedPayloadCompanion {
    public final KSerializer serializer() {
        return FlaggedPayloadSerializer.INSTANCE;
    }
}
