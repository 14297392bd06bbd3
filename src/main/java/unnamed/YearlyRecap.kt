package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonObject

/**
 * The yearly recap the server sends a user (UserDynamicSettings), kept as the server sent it: the app hands the dynamic settings on to
 * the Flutter side and reads nothing in this part.
 */
@Serializable(with = HistorySerializer::class)
class YearlyRecap(@JvmField val fields: JsonObject) {
    override fun equals(other: Any?): Boolean = other is YearlyRecap && other.fields == fields

    override fun hashCode(): Int = fields.hashCode()

    override fun toString(): String = fields.toString()
}

/** Reads and writes a YearlyRecap as the JSON object it holds. */
object HistorySerializer : KSerializer<YearlyRecap> {
    override val descriptor: SerialDescriptor = JsonObject.serializer().descriptor

    override fun serialize(encoder: Encoder, value: YearlyRecap) {
        encoder.encodeSerializableValue(JsonObject.serializer(), value.fields)
    }

    override fun deserialize(decoder: Decoder): YearlyRecap = YearlyRecap(decoder.decodeSerializableValue(JsonObject.serializer()))
}
