package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * What the server tells about a sharing code (GET v1/sharing/codeInfo), kept as the server sent it
 * (getSharingInfoByCode hands its text on); the code also names it SharingCodeInfo. When the shared
 * device has been deleted by its owner, SharingApi answers with one that only carries the time it
 * expires at, two minutes ahead (expireTimeAtMills, as the sharing share-info names that time).
 */
@Serializable(with = SharingInfoByCodeResponse.Serializer::class)
class SharingInfoByCodeResponse(val fields: JsonObject) {
    constructor(expireTimeAtMills: Long) : this(JsonObject(mapOf("expireTimeAtMills" to JsonPrimitive(expireTimeAtMills))))

    override fun equals(other: Any?): Boolean = other is SharingInfoByCodeResponse && other.fields == fields

    override fun hashCode(): Int = fields.hashCode()

    override fun toString(): String = fields.toString()

    object Serializer : KSerializer<SharingInfoByCodeResponse> {
        override val descriptor: SerialDescriptor = JsonObject.serializer().descriptor

        override fun serialize(encoder: Encoder, value: SharingInfoByCodeResponse) {
            encoder.encodeSerializableValue(JsonObject.serializer(), value.fields)
        }

        override fun deserialize(decoder: Decoder): SharingInfoByCodeResponse =
            SharingInfoByCodeResponse(decoder.decodeSerializableValue(JsonObject.serializer()))
    }
}
