/*
 * Returns the one shared DeviceInfoSerializer2 instance on every serializer() call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class DeviceInfoSerializers {
    public final KSerializer serializer() {
        return DeviceInfoSerializer2.INSTANCE;
    }
}
