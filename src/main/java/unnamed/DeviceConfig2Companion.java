package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * The companion object of DeviceConfig2 (the A4x device node): hands out its generated serializer,
 * A4xRawDeviceNodeSerializer.
 */
public final class DeviceConfig2Companion {
    public final KSerializer serializer() {
        return A4xRawDeviceNodeSerializer.INSTANCE;
    }
}
