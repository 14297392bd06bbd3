/*
 * Returns the shared DeviceLightSettingsSerializer instance as this holder's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class TicketSerializerHolder {
    public final KSerializer serializer() {
        return DeviceLightSettingsSerializer.INSTANCE;
    }
}
