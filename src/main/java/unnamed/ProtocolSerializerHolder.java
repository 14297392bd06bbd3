/*
 * Returns the shared LanDeviceInfoSerializer instance as a KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ProtocolSerializerHolder {

    public final KSerializer serializer() {
        return LanDeviceInfoSerializer.INSTANCE;
    }
}
