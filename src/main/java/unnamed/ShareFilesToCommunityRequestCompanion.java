package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion of ShareFilesToCommunityRequest. */
public final class ShareFilesToCommunityRequestCompanion {
    /** Returns the shared ShareFilesToCommunityRequestSerializer. */
    public final KSerializer serializer() {
        return ShareFilesToCommunityRequestSerializer.INSTANCE;
    }
}
