package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion of NullableLongPayload. */
public final class NullableLongPayloadCompanion {
    /** Returns the shared NullableLongPayloadSerializer. */
    public final KSerializer serializer() {
        return NullableLongPayloadSerializer.INSTANCE;
    }
}
