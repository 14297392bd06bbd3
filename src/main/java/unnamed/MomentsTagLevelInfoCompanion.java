package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion of MomentsTagLevelInfo. */
public final class MomentsTagLevelInfoCompanion {
    /** Returns the shared MomentsTagLevelInfoSerializer. */
    public final KSerializer serializer() {
        return MomentsTagLevelInfoSerializer.INSTANCE;
    }
}
