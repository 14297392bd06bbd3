package unnamed;

import kotlinx.serialization.KSerializer;

/** Companion of DeviceEvent: gives its generated serializer. */
public final class DeviceEventCompanion {
    public final KSerializer serializer() {
        return DeviceEventSerializer.INSTANCE;
    }
}
