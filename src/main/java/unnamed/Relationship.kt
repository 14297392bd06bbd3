package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonObject

/**
 * One sharing relationship of a device, as the server lists it and the Flutter side sends it back to
 * enable, disable or delete it: the JSON object is kept whole and sent on unchanged.
 */
@Serializable(with = Relationship.Serializer::class)
class Relationship(val fields: JsonObject) {
    override fun equals(other: Any?): Boolean = other is Relationship && other.fields == fields

    override fun hashCode(): Int = fields.hashCode()

    override fun toString(): String = fields.toString()

    object Serializer : KSerializer<Relationship> {
        override val descriptor: SerialDescriptor = JsonObject.serializer().descriptor

        override fun serialize(encoder: Encoder, value: Relationship) {
            encoder.encodeSerializableValue(JsonObject.serializer(), value.fields)
        }

        override fun deserialize(decoder: Decoder): Relationship = Relationship(decoder.decodeSerializableValue(JsonObject.serializer()))
    }
}
