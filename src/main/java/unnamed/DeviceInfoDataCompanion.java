package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion object of DeviceInfoData: gives its serializer. */
public final class DeviceInfoDataCompanion {

    public final KSerializer serializer() {
        return DeviceInfoDataSerializer.INSTANCE;
    }
}
