package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion of DeviceConfig: gives its serializer, DeviceConfigSerializer. */
public final class DeviceConfigCompanion {
    public final KSerializer serializer() {
        return DeviceConfigSerializer.instance;
    }
}
