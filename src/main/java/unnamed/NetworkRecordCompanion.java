package unnamed;

import kotlinx.serialization.KSerializer;

/** Companion of NetworkRecord: gives the serializer kotlinx and ktor use for it. */
public final class NetworkRecordCompanion {
    public final KSerializer serializer() {
        return ScanAckSerializer.INSTANCE;
    }
}
