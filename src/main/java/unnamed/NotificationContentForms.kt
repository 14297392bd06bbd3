package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/*
 * The stored form of the push contents whose serializers the code does not hold (NotificationJson caches each built
 * content under its notification id): CHOSEN, the content's fields under the keys DeviceRecord2Serializer gives the
 * same fields (signedImageUrl, sound, category, notificationType, timeMs, deviceName, deviceID), the others under
 * their field names; each read back as the class the push parser (NotificationHelpers.toNotificationContent) builds.
 */

@Serializable @SerialName("GeneralNotificationContent")
internal class GeneralForm(val signedImageUrl: String?, val sound: String?, val category: PayloadSource?,
    val notificationType: Int, val title: String?, val note: String?, val targetUrl: String?)

internal object GeneralNotificationContentSerializer : KSerializer<GeneralNotificationContent> {
    override val descriptor = GeneralForm.serializer().descriptor
    override fun serialize(encoder: Encoder, value: GeneralNotificationContent) = with(value) {
        encoder.encodeSerializableValue(GeneralForm.serializer(), GeneralForm(mediaImageUrl, category, source, type,
            title, note, targetUrl))
    }
    override fun deserialize(decoder: Decoder) = with(decoder.decodeSerializableValue(GeneralForm.serializer())) {
        GeneralNotificationContent(signedImageUrl, sound, category, notificationType, title, note, targetUrl)
    }
}

@Serializable @SerialName("MotionEventNotification")
internal class MotionEventForm(val sound: String?, val category: PayloadSource?, val notificationType: Int,
    val timeMs: Long, val alarmId: String?, val localEndpoint: String?, val deviceName: String?, val deviceID: Int,
    val serialNumber: String?, val level: Int)

internal object MotionEventNotificationSerializer : KSerializer<MotionEventNotification> {
    override val descriptor = MotionEventForm.serializer().descriptor
    override fun serialize(encoder: Encoder, value: MotionEventNotification) = with(value) {
        encoder.encodeSerializableValue(MotionEventForm.serializer(), MotionEventForm(category, source, type, time,
            alarmId, localEndpoint, deviceName, deviceId, serialNumber, level))
    }
    override fun deserialize(decoder: Decoder) = with(decoder.decodeSerializableValue(MotionEventForm.serializer())) {
        MotionEventNotification(sound, category, notificationType, timeMs, alarmId, localEndpoint, deviceName, deviceID,
            serialNumber, level)
    }
}

@Serializable @SerialName("DeviceStateNotificationEvent")
internal class DeviceStateForm(val signedImageUrl: String?, val sound: String?, val category: PayloadSource?,
    val notificationType: Int, val event: A4xShareDeviceEventType?)

internal object DeviceStateNotificationEventSerializer : KSerializer<DeviceStateNotificationEvent> {
    override val descriptor = DeviceStateForm.serializer().descriptor
    override fun serialize(encoder: Encoder, value: DeviceStateNotificationEvent) = with(value) {
        encoder.encodeSerializableValue(DeviceStateForm.serializer(), DeviceStateForm(mediaImageUrl, category, source,
            type, event))
    }
    override fun deserialize(decoder: Decoder) = with(decoder.decodeSerializableValue(DeviceStateForm.serializer())) {
        DeviceStateNotificationEvent(signedImageUrl, sound, category, notificationType, event)
    }
}

@Serializable @SerialName("StoryMilestoneNotification")
internal class StoryMilestoneForm(val signedImageUrl: String?, val sound: String?, val category: PayloadSource?,
    val notificationType: Int, val timeMs: Long, val alarmId: String?, val localEndpoint: String?,
    val eventType: String?, val ownerName: String?, val deviceID: Int, val deviceName: String?, val timezone: String?,
    val serialNumber: String?, val milestone: String?, val detectObject: String?)

internal object StoryMilestoneNotificationSerializer : KSerializer<StoryMilestoneNotification> {
    override val descriptor = StoryMilestoneForm.serializer().descriptor
    override fun serialize(encoder: Encoder, value: StoryMilestoneNotification) = with(value) {
        encoder.encodeSerializableValue(StoryMilestoneForm.serializer(), StoryMilestoneForm(mediaImageUrl, category,
            source, type, time, alarmId, localEndpoint, eventType, ownerName, deviceId, deviceName, timezone,
            serialNumber, milestone, detectObject))
    }
    override fun deserialize(decoder: Decoder) = with(decoder.decodeSerializableValue(StoryMilestoneForm.serializer())) {
        StoryMilestoneNotification(signedImageUrl, sound, category, notificationType, timeMs, alarmId, localEndpoint,
            eventType, ownerName, deviceID, deviceName, timezone, serialNumber, milestone, detectObject)
    }
}

@Serializable @SerialName("LowPowerNotification")
internal class LowPowerForm(val signedImageUrl: String?, val sound: String?, val category: PayloadSource?,
    val notificationType: Int, val timeMs: Long, val deviceName: String?, val deviceID: Int, val power: Int)

internal object LowPowerNotificationSerializer : KSerializer<LowPowerNotification> {
    override val descriptor = LowPowerForm.serializer().descriptor
    override fun serialize(encoder: Encoder, value: LowPowerNotification) = with(value) {
        encoder.encodeSerializableValue(LowPowerForm.serializer(), LowPowerForm(mediaImageUrl, category, source, type,
            time, deviceName, deviceId, retryCount))
    }
    override fun deserialize(decoder: Decoder) = with(decoder.decodeSerializableValue(LowPowerForm.serializer())) {
        LowPowerNotification(signedImageUrl, sound, category, notificationType, timeMs, deviceName, deviceID, power)
    }
}

@Serializable @SerialName("GeneralEventNotification")
internal class ShareEventForm(val sound: String?, val category: PayloadSource?, val notificationType: Int,
    val action: String?, val serialNumber: String?, val shareId: Int?)

internal object GeneralEventNotificationSerializer : KSerializer<GeneralEventNotification> {
    override val descriptor = ShareEventForm.serializer().descriptor
    override fun serialize(encoder: Encoder, value: GeneralEventNotification) = with(value) {
        encoder.encodeSerializableValue(ShareEventForm.serializer(), ShareEventForm(category, source, type, action,
            serialNumber, shareId))
    }
    override fun deserialize(decoder: Decoder) = with(decoder.decodeSerializableValue(ShareEventForm.serializer())) {
        GeneralEventNotification(sound, category, notificationType, action, serialNumber, shareId)
    }
}

@Serializable @SerialName("EventNotification")
internal class CommunityEventForm(val sound: String?, val category: PayloadSource?, val notificationType: Int,
    val eventType: String?)

internal object EventNotificationSerializer : KSerializer<EventNotification> {
    override val descriptor = CommunityEventForm.serializer().descriptor
    override fun serialize(encoder: Encoder, value: EventNotification) = with(value) {
        encoder.encodeSerializableValue(CommunityEventForm.serializer(), CommunityEventForm(category, source, type,
            eventType))
    }
    override fun deserialize(decoder: Decoder) = with(decoder.decodeSerializableValue(CommunityEventForm.serializer())) {
        EventNotification(sound, category, notificationType, eventType)
    }
}
