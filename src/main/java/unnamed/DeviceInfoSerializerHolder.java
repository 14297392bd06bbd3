/*
 * Hands out DeviceInfoSerializer.INSTANCE as the serializer for device info.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class DeviceInfoSerializerHolder {
    public final KSerializer serializer() {
        return DeviceInfoSerializer.INSTANCE;
    }
}
