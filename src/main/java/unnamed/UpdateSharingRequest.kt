package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonObject

/**
 * The change PUT v1/sharing/{id} makes to a sharing relationship (DeviceApi.updateSharing): no
 * caller names its fields, so the JSON object is kept whole and sent as given (see Relationship).
 */
@Serializable(with = UpdateSharingRequest.Serializer::class)
class UpdateSharingRequest(val fields: JsonObject) {
    override fun equals(other: Any?): Boolean = other is UpdateSharingRequest && other.fields == fields

    override fun hashCode(): Int = fields.hashCode()

    override fun toString(): String = fields.toString()

    object Serializer : KSerializer<UpdateSharingRequest> {
        override val descriptor: SerialDescriptor = JsonObject.serializer().descriptor

        override fun serialize(encoder: Encoder, value: UpdateSharingRequest) {
            encoder.encodeSerializableValue(JsonObject.serializer(), value.fields)
        }

        override fun deserialize(decoder: Decoder): UpdateSharingRequest =
            UpdateSharingRequest(decoder.decodeSerializableValue(JsonObject.serializer()))
    }
}
