package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

/**
 * A lullaby player's play state, as a device reports it on its "music_status" topic (IotMqttRouter) and
 * as NotificationReporter hands it on to the Flutter side. No caller reads a field of it, so it keeps
 * the reported JSON as is: decoding and encoding pass the payload through unchanged.
 */
@Serializable(with = PlayStateSerializer::class)
class PlayState(val payload: JsonElement) {
    companion object {
        @JvmField
        val json: Json = Json { ignoreUnknownKeys = true }
    }

    override fun toString(): String = "PlayState($payload)"
}

object PlayStateSerializer : KSerializer<PlayState> {
    override val descriptor: SerialDescriptor = JsonElement.serializer().descriptor

    override fun serialize(encoder: Encoder, value: PlayState) {
        encoder.encodeSerializableValue(JsonElement.serializer(), value.payload)
    }

    override fun deserialize(decoder: Decoder): PlayState =
        PlayState(decoder.decodeSerializableValue(JsonElement.serializer()))
}
