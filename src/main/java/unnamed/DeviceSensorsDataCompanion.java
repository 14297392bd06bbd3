/*
 * Returns the shared DeviceSensorsDataSerializer instance on every serializer() call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class DeviceSensorsDataCompanion {
    public final KSerializer serializer() {
        return DeviceSensorsDataSerializer.INSTANCE;
    }
}
