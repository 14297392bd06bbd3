package unnamed

import java.util.UUID
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * A control command for one device, sent over IoT (MQTT) by DeviceCloudClient: with the device token
 * (protocol 101 and up; plugs and smart lights with an empty one) or without one (the legacy form).
 * It builds the IoT message on the device's control topic, version 1, whose payload carries the
 * command's name, a fresh request id, the token and the signed-in user's name (as the first commit's
 * IoT command packets carry "token" and "username") and the command's own fields under "data".
 * CHOSEN: the topic (client-to-device prefix / device id / "control", as DeviceControlMessage builds
 * it; the sensor-status query goes to ".../describe", where IotMqttRouter expects its reply) and the
 * payload keys "cmd", "requestId" and "data".
 */
class DeviceControlRequest(
    @JvmField val deviceId: String,
    @JvmField val action: DeviceCommand,
    @JvmField val token: String?,
    @JvmField val data: JsonElement,
) : ControlEnvelopeBuilder {
    override fun build(): ControlEnvelope {
        val fields = LinkedHashMap<String, JsonElement>()
        fields["cmd"] = JsonPrimitive(action.name)
        fields["requestId"] = JsonPrimitive(UUID.randomUUID().toString())
        if (token != null) {
            fields["token"] = JsonPrimitive(token)
            fields["username"] = JsonPrimitive((AccountManager.holder.value as? UserInfoStore)?.getCachedUserInfo()?.userName)
        }
        fields["data"] = data
        val path = if (action == DeviceCommand.GetSensorStatus) "describe" else "control"
        return ControlEnvelope("${EmbeddedTopic.FromClientToEmbeddedDevice.value}/$deviceId/$path", "1", JsonObject(fields))
    }

    override fun toString(): String = "DeviceControlRequest(deviceId=$deviceId, action=$action, data=$data)"

    companion object {
        private fun obj(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject(pairs.associate { (k, v) ->
            k to when (v) {
                null -> JsonNull
                is JsonElement -> v
                is Boolean -> JsonPrimitive(v)
                is Number -> JsonPrimitive(v)
                is List<*> -> JsonArray(v.map { JsonPrimitive(it?.toString()) })
                else -> JsonPrimitive(v.toString())
            }
        })

        /** The command a command object stands for and its fields, as the request carries them. */
        @JvmStatic
        fun commandOf(command: Any): Pair<DeviceCommand, JsonElement> = when (command) {
            is DeviceCommand -> command to JsonObject(emptyMap())
            is FloatPoint -> DeviceCommand.SendExposureCommand to Json.parseToJsonElement(command.toString())
            is TrackerConfig -> DeviceCommand.RtmpStreaming to Json.parseToJsonElement(command.toString())
            is IntRange -> DeviceCommand.SendPtzCommand to Json.parseToJsonElement(command.toString())
            is SleepModeRequest -> DeviceCommand.SetSleepModeEnabled to obj("enable" to command.enable)
            is PlayLullabyRequest -> DeviceCommand.PlayLullaby to obj(
                "recycle" to command.recycle, "maxDuration" to command.maxDuration, "volume" to command.volume,
                "idx" to command.idx, "musics" to JsonArray(command.musics.map { it as JsonElement }))
            is UpgradeRequest -> DeviceCommand.UpgradeSystem to JsonObject(emptyMap())
            is MotorRequest -> DeviceCommand.SendMotorCommand to obj("motor" to command.motor)
            is LightRequest -> DeviceCommand.SendLightCommand to obj("enable" to command.enabled)
            is BuzzerRequest -> DeviceCommand.SendBuzzerCommand to obj("enable" to command.enabled, "duration" to command.durationSeconds)
            is SmartLightRequest -> DeviceCommand.SendSmartLightCommand to obj("on" to command.on, "rgb" to command.rgb, "cw" to command.cw)
            is WiFiRequest -> DeviceCommand.ChangeWiFi to obj("ssid" to command.ssid, "password" to command.password)
            is DeleteLullabyRequest -> DeviceCommand.DeleteLullaby to obj("music_id" to command.musicId)
            is PlayStateRequest -> DeviceCommand.LullabyGetPlayState to JsonObject(emptyMap())
            is SensorStatusRequest -> DeviceCommand.GetSensorStatus to obj("sensors" to command.sensors)
            is ChannelCommand -> DeviceCommand.SendChannelCMD to obj(
                "channelId" to command.channelId, "name" to command.name, "response" to command.response, "payload" to command.payload)
            is AddLullabyRequest -> DeviceCommand.AddLullaby to obj("name" to command.name, "url" to command.url)
            else -> throw IllegalArgumentException("No device command for $command")
        }
    }
}

/** The token request of a command (protocol 101 and up). */
fun Any.toRequest(deviceId: String, token: String): ControlEnvelopeBuilder {
    val (action, data) = DeviceControlRequest.commandOf(this)
    return DeviceControlRequest(deviceId, action, token, data)
}

/** The token request of a plug or smart-light command, addressed to the device's serial number in its IoT record. */
fun Any.toRequest(deviceId: String, token: String, session: IotDeviceRecord): ControlEnvelopeBuilder =
    toRequest(session.serialNumber ?: deviceId, token)

/** The token request of a channel command, for the device it names. */
fun ChannelCommand.toRequest(device: DeviceInfo, token: String): ControlEnvelopeBuilder = toRequest(device.id, token)

/** The token request of adding a lullaby, with the URL the device downloads it from. */
fun AddLullabyRequest.toRequest(deviceId: String, token: String, url: String): ControlEnvelopeBuilder =
    AddLullabyRequest(name, url).toRequest(deviceId, token)
