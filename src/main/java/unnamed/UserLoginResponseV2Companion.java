package unnamed;

import kotlinx.serialization.KSerializer;

/** Companion of UserLoginResponseV2: gives the serializer kotlinx and ktor use for it. */
public final class UserLoginResponseV2Companion {
    public final KSerializer serializer() {
        return UserLoginResponseV2Serializer.INSTANCE;
    }
}
