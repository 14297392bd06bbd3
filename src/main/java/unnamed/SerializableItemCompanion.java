package unnamed;

import kotlinx.serialization.KSerializer;

/** Companion of SerializableItem: gives the serializer kotlinx and ktor use for it. */
public final class SerializableItemCompanion {
    public final KSerializer serializer() {
        return SerializableItemSerializer.INSTANCE;
    }
}
