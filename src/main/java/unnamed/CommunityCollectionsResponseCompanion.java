package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion of CommunityCollectionsResponse: gives its serializer, CommunityCollectionsResponseSerializer. */
public final class CommunityCollectionsResponseCompanion {
    public final KSerializer serializer() {
        return CommunityCollectionsResponseSerializer.INSTANCE;
    }
}
