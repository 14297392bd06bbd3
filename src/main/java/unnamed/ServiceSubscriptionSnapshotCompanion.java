package unnamed;

import kotlinx.serialization.KSerializer;

/** ServiceSubscriptionSnapshot's companion: the serializer kotlinx finds for it. */
public final class ServiceSubscriptionSnapshotCompanion {
    public final KSerializer serializer() {
        return ServiceSubscriptionSnapshotSerializer.INSTANCE;
    }
}
