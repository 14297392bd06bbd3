package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion of SessionData: gives its serializer, SessionDataSerializer. */
public final class SessionDataCompanion {
    public final KSerializer serializer() {
        return SessionDataSerializer.INSTANCE;
    }
}
