package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion of ItemPayload: gives its serializer, ItemPayloadSerializer. */
public final class Companion2 {
    public final KSerializer serializer() {
        return ItemPayloadSerializer.INSTANCE;
    }
}
