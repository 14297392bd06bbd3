package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonObject

/**
 * The serializer of a reply whose fields no caller reads: the reply's JSON object is kept whole in
 * the value (wrap) and written back unchanged (unwrap).
 */
abstract class WholeJsonSerializer<T>(
    private val wrap: (JsonObject) -> T,
    private val unwrap: (T) -> JsonObject
) : KSerializer<T> {
    override val descriptor: SerialDescriptor = JsonObject.serializer().descriptor

    override fun serialize(encoder: Encoder, value: T) {
        encoder.encodeSerializableValue(JsonObject.serializer(), unwrap(value))
    }

    override fun deserialize(decoder: Decoder): T = wrap(decoder.decodeSerializableValue(JsonObject.serializer()))
}
