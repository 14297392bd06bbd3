package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * Decodes a device's IoT reply (ControlEnvelope) into the reply type DeviceCloudClient names by its
 * simple name: the lullaby list and delete replies and the sensor-status reply here (their payload as
 * it is), every other one through AppHelper.decodeJsonPayload (play tickets, Wi-Fi list, describe,
 * errors). Null when the payload is not of that type.
 */
object ControlReplyCodec {
    private val json = Json { ignoreUnknownKeys = true }

    @JvmStatic
    fun decode(envelope: ControlEnvelope, name: String): Any? = try {
        when (name) {
            LullabyIoTListMusicResponse::class.simpleName -> json.decodeFromJsonElement(LullabyIoTListMusicResponse.serializer(), envelope.payload)
            LullabyIoTDeleteMusicResponse::class.simpleName -> json.decodeFromJsonElement(LullabyIoTDeleteMusicResponse.serializer(), envelope.payload)
            DeviceControlGetSensorStatusResponse::class.simpleName ->
                json.decodeFromJsonElement(DeviceControlGetSensorStatusResponse.serializer(), envelope.payload)
            else -> AppHelper.ONE.decodeJsonPayload(envelope, name)
        }
    } catch (e: Exception) {
        LogUtils.logExceptionFor(ControlReplyCodec::class.java, "Failed to decode $name: ${e.message}", null, 2)
        null
    }
}

/**
 * A device's list of lullabies (its reply to ListLullaby). CHOSEN: the keys, as LullabyItem names its
 * fields.
 */
@Serializable
class LullabyIoTListMusicResponse(val musics: List<Music> = emptyList()) {
    @Serializable
    class Music(val id: String, val name: String, val builtIn: Boolean = false)
}

/** A device's reply to deleting a lullaby: its result code (DeleteLullabyResult's "code"). */
@Serializable
class LullabyIoTDeleteMusicResponse(val code: Int)
