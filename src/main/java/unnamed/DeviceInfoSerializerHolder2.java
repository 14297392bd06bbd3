package unnamed;

import kotlinx.serialization.KSerializer;

public final class DeviceInfoSerializerHolder2 {
    /**
     * Returns the single DeviceInfoSerializer instance on every call.
     */
    public final KSerializer serializer() {
        return DeviceInfoSerializer.INSTANCE;
    }
}
