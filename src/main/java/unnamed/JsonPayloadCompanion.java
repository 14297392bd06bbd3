package unnamed;

import kotlinx.serialization.KSerializer;

/** Companion of JsonPayload: gives its serializer. */
public final class JsonPayloadCompanion {
    public final KSerializer serializer() {
        return JsonPayloadSerializer.INSTANCE;
    }
}
