package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonObject

/**
 * A Google Play purchase receipt to verify, as the Flutter side sends it: the JSON object is kept whole and
 * sent to the server unchanged.
 */
@Serializable(with = GoogleReceiptRequest.Serializer::class)
class GoogleReceiptRequest(val fields: JsonObject) {
    override fun equals(other: Any?): Boolean = other is GoogleReceiptRequest && other.fields == fields

    override fun hashCode(): Int = fields.hashCode()

    override fun toString(): String = fields.toString()

    object Serializer : KSerializer<GoogleReceiptRequest> {
        override val descriptor: SerialDescriptor = JsonObject.serializer().descriptor

        override fun serialize(encoder: Encoder, value: GoogleReceiptRequest) {
            encoder.encodeSerializableValue(JsonObject.serializer(), value.fields)
        }

        override fun deserialize(decoder: Decoder): GoogleReceiptRequest = GoogleReceiptRequest(decoder.decodeSerializableValue(JsonObject.serializer()))
    }
}
