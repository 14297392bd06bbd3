package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * IoTNotification's companion: hands out IoTNotification's generated serializer.
 */
public final class ShareLinkRequestSerializerProvider {
    public final KSerializer serializer() {
        return IoTNotificationSerializer.INSTANCE;
    }
}
