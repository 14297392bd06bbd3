package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive

/**
 * Reads and writes an event's extra data (EventExtra) as one JSON object: the motion extra
 * (labelMask, aiLabels, ..., as DeviceEventExtraMotion), the video extra (videoDuration, videoExist,
 * meta and the oss fields) or the alarm extra (meta alone). Reading picks the part by the keys the
 * object has; an empty object gives an extra with no part. JSON only.
 */
object StreamSerializer : KSerializer<EventExtra> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("unnamed.EventExtra")

    @Suppress("UNCHECKED_CAST")
    private val motionSerializer: KSerializer<Any?>
        get() = DeviceEventExtraMotionSerializer.INSTANCE as KSerializer<Any?>

    @Suppress("UNCHECKED_CAST")
    private val metaSerializer: KSerializer<Any?>
        get() = DeviceEventExtraVideoStorageInfoSerializer.INSTANCE as KSerializer<Any?>

    private val videoKeys = setOf("videoDuration", "videoExist", "ossPicData", "ossVideoData", "ossPath", "ossUrl")

    override fun serialize(encoder: Encoder, value: EventExtra) {
        val json = encoder as? JsonEncoder ?: throw SerializationException("EventExtra can be written to JSON only")
        val format = json.json
        val motion = value.motion
        val video = value.videoData
        val alarm = value.alarmData
        val element = when {
            motion != null -> format.encodeToJsonElement(motionSerializer, motion)
            video != null -> buildJsonObject {
                put("videoDuration", JsonPrimitive(video.videoDuration))
                put("videoExist", JsonPrimitive(video.videoExist))
                video.meta?.let { put("meta", format.encodeToJsonElement(metaSerializer, it)) }
                video.ossPicData?.let { put("ossPicData", JsonPrimitive(it)) }
                video.ossVideoData?.let { put("ossVideoData", JsonPrimitive(it)) }
                video.ossPath?.let { put("ossPath", JsonPrimitive(it)) }
                video.ossUrl?.let { put("ossUrl", JsonPrimitive(it)) }
            }
            alarm != null -> buildJsonObject {
                alarm.meta?.let { put("meta", format.encodeToJsonElement(metaSerializer, it)) }
            }
            else -> JsonObject(emptyMap())
        }
        json.encodeJsonElement(element)
    }

    override fun deserialize(decoder: Decoder): EventExtra {
        val json = decoder as? JsonDecoder ?: throw SerializationException("EventExtra can be read from JSON only")
        val format = json.json
        val element = json.decodeJsonElement() as? JsonObject
            ?: throw SerializationException("EventExtra must be a JSON object")
        if (element.isEmpty()) {
            return EventExtra()
        }
        val meta = element["meta"]?.let { format.decodeFromJsonElement(metaSerializer, it) as EventMeta? }
        return when {
            element.containsKey("labelMask") || element.containsKey("aiLabels") ->
                EventExtra(motion = format.decodeFromJsonElement(motionSerializer, element) as EventPayload)
            element.keys.any { it in videoKeys } -> EventExtra(
                videoData = VideoEventData(
                    videoDuration = element["videoDuration"]?.jsonPrimitive?.intOrNull ?: 0,
                    videoExist = element["videoExist"]?.jsonPrimitive?.booleanOrNull ?: false,
                    meta = meta,
                    ossPicData = element["ossPicData"]?.jsonPrimitive?.contentOrNull,
                    ossVideoData = element["ossVideoData"]?.jsonPrimitive?.contentOrNull,
                    ossPath = element["ossPath"]?.jsonPrimitive?.contentOrNull,
                    ossUrl = element["ossUrl"]?.jsonPrimitive?.contentOrNull,
                )
            )
            else -> EventExtra(alarmData = AlarmEventData(meta = meta))
        }
    }
}
