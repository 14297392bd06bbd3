package unnamed;

import kotlinx.serialization.KSerializer;

/** Companion of ItemDescriptor: gives the serializer kotlinx and ktor use for it. */
public final class ItemDescriptorCompanion {
    public final KSerializer serializer() {
        return ItemDescriptorSerializer.INSTANCE;
    }
}
