package unnamed;

import kotlinx.serialization.KSerializer;

/** Companion of FlaggedItemList: gives the serializer kotlinx and ktor use for it. */
public final class FlaggedItemListCompanion {
    public final KSerializer serializer() {
        return FlaggedItemListSerializer.INSTANCE;
    }
}
