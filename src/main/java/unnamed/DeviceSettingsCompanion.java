package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion of DeviceSettings: gives its serializer, DeviceSettingsSerializer. */
public final class DeviceSettingsCompanion {
    public final KSerializer serializer() {
        return DeviceSettingsSerializer.instance;
    }
}
