package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * The companion object of ServerInfo: hands out its generated serializer, CommunityPostListRequestSerializer.
 */
public final class ServerInfoCompanion {
    public final KSerializer serializer() {
        return CommunityPostListRequestSerializer.INSTANCE;
    }
}
