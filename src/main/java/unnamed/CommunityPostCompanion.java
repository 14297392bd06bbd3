package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion of CommunityPost: gives its serializer, InternalCommunityPostSerializer. */
public final class CommunityPostCompanion {
    public final KSerializer serializer() {
        return InternalCommunityPostSerializer.INSTANCE;
    }
}
