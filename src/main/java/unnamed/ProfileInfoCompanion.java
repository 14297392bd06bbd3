package unnamed;

import kotlinx.serialization.KSerializer;

/** Companion of ProfileInfo: gives the serializer kotlinx and ktor use for it. */
public final class ProfileInfoCompanion {
    public final KSerializer serializer() {
        return ProfileInfoSerializer.INSTANCE;
    }
}
