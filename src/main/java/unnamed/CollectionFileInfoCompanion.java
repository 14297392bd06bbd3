package unnamed;

import kotlinx.serialization.KSerializer;

/** Companion of CollectionFileInfo: gives the serializer kotlinx and ktor use for it. */
public final class CollectionFileInfoCompanion {
    public final KSerializer serializer() {
        return CollectionFileInfoSerializer.INSTANCE;
    }
}
