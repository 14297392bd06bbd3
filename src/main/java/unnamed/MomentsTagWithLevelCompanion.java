package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion of MomentsTagWithLevel: gives its serializer, MomentsTagWithLevelSerializer. */
public final class MomentsTagWithLevelCompanion {
    public final KSerializer serializer() {
        return MomentsTagWithLevelSerializer.INSTANCE;
    }
}
