package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonObject

/**
 * A server reply the app reads no field of: the JSON object is kept whole and handed on unchanged
 * (the no-argument form is an empty object). The DeviceApi replies nobody looks into are this class.
 */
@Serializable(with = ServerReply.Serializer::class)
class ServerReply(val fields: JsonObject = JsonObject(emptyMap())) {
    override fun equals(other: Any?): Boolean = other is ServerReply && other.fields == fields

    override fun hashCode(): Int = fields.hashCode()

    override fun toString(): String = fields.toString()

    object Serializer : KSerializer<ServerReply> {
        override val descriptor: SerialDescriptor = JsonObject.serializer().descriptor

        override fun serialize(encoder: Encoder, value: ServerReply) {
            encoder.encodeSerializableValue(JsonObject.serializer(), value.fields)
        }

        override fun deserialize(decoder: Decoder): ServerReply =
            ServerReply(decoder.decodeSerializableValue(JsonObject.serializer()))
    }
}
