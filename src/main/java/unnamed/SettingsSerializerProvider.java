/*
 * Returns the shared DeviceManagerEventSerializer singleton whenever a serializer is requested.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SettingsSerializerProvider {
    public final KSerializer serializer() {
        return DeviceManagerEventSerializer.INSTANCE;
    }
}
