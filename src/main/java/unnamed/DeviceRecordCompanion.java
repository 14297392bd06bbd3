package unnamed;

import kotlinx.serialization.KSerializer;

/** Companion of DeviceRecord: gives the serializer kotlinx and ktor use for it. */
public final class DeviceRecordCompanion {
    public final KSerializer serializer() {
        return DeviceRecordSerializer.INSTANCE;
    }
}
