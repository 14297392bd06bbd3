package unnamed;

import kotlinx.serialization.KSerializer;

/** Companion of DeviceSnapshot: gives the serializer kotlinx uses for it. */
public final class DeviceSnapshot_Companion {
    public final KSerializer serializer() {
        return DeviceSnapshotSerializer.INSTANCE;
    }
}
