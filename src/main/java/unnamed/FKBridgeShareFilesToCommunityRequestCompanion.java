package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * The companion object of FKBridgeShareFilesToCommunityRequest: hands out its generated serializer, FKBridgeShareFilesToCommunityRequestSerializer.
 */
public final class FKBridgeShareFilesToCommunityRequestCompanion {
    public final KSerializer serializer() {
        return FKBridgeShareFilesToCommunityRequestSerializer.INSTANCE;
    }
}
