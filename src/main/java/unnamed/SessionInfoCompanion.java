package unnamed;

import kotlinx.serialization.KSerializer;

/** Companion of SessionInfo: gives the serializer kotlinx and ktor use for it. */
public final class SessionInfoCompanion {
    public final KSerializer serializer() {
        return SessionInfoSerializer.INSTANCE;
    }
}
