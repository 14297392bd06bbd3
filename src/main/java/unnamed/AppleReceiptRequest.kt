package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonObject

/**
 * A App Store purchase receipt to verify, as the Flutter side sends it: the JSON object is kept whole and
 * sent to the server unchanged.
 */
@Serializable(with = AppleReceiptRequest.Serializer::class)
class AppleReceiptRequest(val fields: JsonObject) {
    override fun equals(other: Any?): Boolean = other is AppleReceiptRequest && other.fields == fields

    override fun hashCode(): Int = fields.hashCode()

    override fun toString(): String = fields.toString()

    object Serializer : KSerializer<AppleReceiptRequest> {
        override val descriptor: SerialDescriptor = JsonObject.serializer().descriptor

        override fun serialize(encoder: Encoder, value: AppleReceiptRequest) {
            encoder.encodeSerializableValue(JsonObject.serializer(), value.fields)
        }

        override fun deserialize(decoder: Decoder): AppleReceiptRequest = AppleReceiptRequest(decoder.decodeSerializableValue(JsonObject.serializer()))
    }
}
