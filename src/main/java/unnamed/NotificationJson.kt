package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic

/**
 * The Json a pushed notification's content is stored with (as JSON text in NotificationPreferences) and read back by:
 * the content types the push parser (NotificationHelpers.toNotificationContent) builds that have a serializer.
 */
object NotificationJson {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val json: Json = Json {
        ignoreUnknownKeys = true
        serializersModule = SerializersModule {
            polymorphic(NotificationPayload::class) {
                subclass(DeviceRecord2::class, DeviceRecord2Serializer.INSTANCE as KSerializer<DeviceRecord2>)
                subclass(DoorbellNotificationEvent::class, DoorbellCallNotificationContentSerializer.INSTANCE as KSerializer<DoorbellNotificationEvent>)
                subclass(SocialAlert::class, SocialAlertSerializer.INSTANCE as KSerializer<SocialAlert>)
            }
        }
    }
}
