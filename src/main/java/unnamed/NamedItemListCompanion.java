package unnamed;

import kotlinx.serialization.KSerializer;

/** Companion of NamedItemList: gives the serializer kotlinx and ktor use for it. */
public final class NamedItemListCompanion {
    public final KSerializer serializer() {
        return CommunityUserListRespSerializer.INSTANCE;
    }
}
