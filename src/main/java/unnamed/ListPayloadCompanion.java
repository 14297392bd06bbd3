package unnamed;

import kotlinx.serialization.KSerializer;

/** Companion of ListPayload: gives the serializer kotlinx and ktor use for it. */
public final class ListPayloadCompanion {
    public final KSerializer serializer() {
        return ListPayloadSerializer.INSTANCE;
    }
}
