package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

/**
 * Writes and reads a LoginResult as JSON: its code and, when present, its data (the result the
 * identity-code request answers on nv_user_manager).
 */
object LoginResultSerializer : KSerializer<LoginResult> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("unnamed.LoginResult") {
        element<Int>("code")
        element("data", String.serializer().nullable.descriptor, isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: LoginResult) {
        encoder.encodeStructure(descriptor) {
            encodeIntElement(descriptor, 0, value.code)
            encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.data)
        }
    }

    override fun deserialize(decoder: Decoder): LoginResult = decoder.decodeStructure(descriptor) {
        var code = 0
        var data: String? = null
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> code = decodeIntElement(descriptor, 0)
                1 -> data = decodeNullableSerializableElement(descriptor, 1, String.serializer().nullable)
                CompositeDecoder.DECODE_DONE -> break
                else -> throw kotlinx.serialization.SerializationException("Unknown index $index")
            }
        }
        LoginResult(code, data)
    }
}
