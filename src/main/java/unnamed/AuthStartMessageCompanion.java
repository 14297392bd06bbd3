package unnamed;

import kotlinx.serialization.KSerializer;

/** Companion of AuthStartMessage: gives the serializer kotlinx and ktor use for it. */
public final class AuthStartMessageCompanion {
    public final KSerializer serializer() {
        return AuthStartMessageSerializer.INSTANCE;
    }
}
