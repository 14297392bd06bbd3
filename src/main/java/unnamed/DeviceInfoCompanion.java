package unnamed;

import kotlinx.serialization.KSerializer;

/** Companion of DeviceSummary: gives the serializer kotlinx and ktor use for it. */
public final class DeviceInfoCompanion {
    public final KSerializer serializer() {
        return DeviceSummarySerializer.INSTANCE;
    }
}
