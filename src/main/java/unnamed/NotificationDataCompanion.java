package unnamed;

import kotlinx.serialization.KSerializer;

/** Companion of NotificationData: gives the serializer kotlinx and ktor use for it. */
public final class NotificationDataCompanion {
    public final KSerializer serializer() {
        return NotificationDataSerializer.INSTANCE;
    }
}
