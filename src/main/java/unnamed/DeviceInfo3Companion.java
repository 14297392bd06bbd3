package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion of DeviceInfo3: gives its serializer, DeviceInfo3Serializer. */
public final class DeviceInfo3Companion {
    public final KSerializer serializer() {
        return DeviceInfo3Serializer.INSTANCE;
    }
}
