package unnamed;

import kotlinx.serialization.KSerializer;

/** Companion of ConnectionInfo: hands out its generated serializer. */
public final class ConnectionInfoCompanion {
    public final KSerializer serializer() {
        return ConnectionInfoSerializer.INSTANCE;
    }
}
