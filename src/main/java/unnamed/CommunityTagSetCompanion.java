package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion of CommunityTagSet. */
public final class CommunityTagSetCompanion {
    /** Returns the shared CommunityTagSetSerializer. */
    public final KSerializer serializer() {
        return CommunityTagSetSerializer.INSTANCE;
    }
}
