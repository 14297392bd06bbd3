package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion of DeviceEventExtraVideoStorageInfo. */
public final class DeviceEventExtraVideoStorageInfoCompanion {
    /** Returns the shared DeviceEventExtraVideoStorageInfoSerializer. */
    public final KSerializer serializer() {
        return DeviceEventExtraVideoStorageInfoSerializer.INSTANCE;
    }
}
