package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * The companion object of DeviceModelInfo: hands out its generated serializer, DeviceModelInfoSerializer.
 */
public final class DeviceModelInfoCompanion {
    public final KSerializer serializer() {
        return DeviceModelInfoSerializer.INSTANCE;
    }
}
