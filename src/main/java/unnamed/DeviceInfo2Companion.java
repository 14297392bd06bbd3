package unnamed;

import kotlinx.serialization.KSerializer;

/** Companion of DeviceInfo2: gives the serializer kotlinx uses for it. */
public final class DeviceInfo2Companion {
    public final KSerializer serializer() {
        return DeviceInfo2Serializer.INSTANCE;
    }
}
