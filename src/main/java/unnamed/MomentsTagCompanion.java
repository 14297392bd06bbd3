package unnamed;

import kotlinx.serialization.KSerializer;

/** Companion of MomentsTag: gives the serializer kotlinx and ktor use for it. */
public final class MomentsTagCompanion {
    public final KSerializer serializer() {
        return MomentsTagSerializer.INSTANCE;
    }
}
