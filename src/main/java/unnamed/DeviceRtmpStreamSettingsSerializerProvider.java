/*
 * Returns the shared DeviceRtmpStreamSettingsSerializer instance, typed as a plain KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class DeviceRtmpStreamSettingsSerializerProvider {

    public final KSerializer serializer() {
        return DeviceRtmpStreamSettingsSerializer.INSTANCE;
    }
}
