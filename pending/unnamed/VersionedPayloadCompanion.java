package unnamed;

import kotlinx.serialization.KSerializer;

/** Companion of VersionedPayload: gives the serializer kotlinx and ktor use for it. */
public final class VersionedPayloadCompanion {
    public final KSerializer serializer() {
        return VersionedPayloadSerializer.INSTANCE;
    }
}
