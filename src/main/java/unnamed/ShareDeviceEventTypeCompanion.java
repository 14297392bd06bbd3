package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of A4xShareDeviceEventType: hands out its serializer.
 */
public final class ShareDeviceEventTypeCompanion {
    public final KSerializer serializer() {
        return A4xShareDeviceEventType.serializer();
    }
}
