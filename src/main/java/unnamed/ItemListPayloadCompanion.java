package unnamed;

import kotlinx.serialization.KSerializer;

/** Companion of ItemListPayload: gives the serializer kotlinx uses for it. */
public final class ItemListPayloadCompanion {
    public final KSerializer serializer() {
        return ItemListPayloadSerializer.INSTANCE;
    }
}
