package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * The companion object of SessionDetails: hands out its generated serializer, SessionDetailsSerializer.
 */
public final class SessionDetailsCompanion {
    public final KSerializer serializer() {
        return SessionDetailsSerializer.INSTANCE;
    }
}
