package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic

/**
 * The Json a pushed notification's content is stored with (as JSON text in NotificationPreferences) and read back by:
 * each content type the push parser (NotificationHelpers.toNotificationContent) builds (NotificationContentForms for
 * those whose serializers the code does not hold).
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
                subclass(GeneralNotificationContent::class, GeneralNotificationContentSerializer)
                subclass(MotionEventNotification::class, MotionEventNotificationSerializer)
                subclass(DeviceStateNotificationEvent::class, DeviceStateNotificationEventSerializer)
                subclass(StoryMilestoneNotification::class, StoryMilestoneNotificationSerializer)
                subclass(LowPowerNotification::class, LowPowerNotificationSerializer)
                subclass(GeneralEventNotification::class, GeneralEventNotificationSerializer)
                subclass(EventNotification::class, EventNotificationSerializer)
            }
        }
    }
}
