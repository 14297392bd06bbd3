package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * The companion object of DeviceSettings2: hands out its generated serializer, DeviceSettings2Serializer.
 */
public final class DeviceSettings2Companion {
    public final KSerializer serializer() {
        return DeviceSettings2Serializer.INSTANCE;
    }
}
