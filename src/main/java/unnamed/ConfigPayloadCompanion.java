package unnamed;

import kotlinx.serialization.KSerializer;

/** Companion of ConfigPayload: gives the serializer kotlinx uses for it. */
public final class ConfigPayloadCompanion {
    public final KSerializer serializer() {
        return ConfigPayloadSerializer.INSTANCE;
    }
}
