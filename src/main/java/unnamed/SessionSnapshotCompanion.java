package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion of SessionSnapshot: gives its serializer, SessionSnapshotSerializer. */
public final class SessionSnapshotCompanion {
    public final KSerializer serializer() {
        return SessionSnapshotSerializer.INSTANCE;
    }
}
