package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion of CommunityCollectionInfo. */
public final class CommunityCollectionInfoCompanion {
    /** Returns the shared CommunityCollectionSerializer. */
    public final KSerializer serializer() {
        return CommunityCollectionSerializer.INSTANCE;
    }
}
