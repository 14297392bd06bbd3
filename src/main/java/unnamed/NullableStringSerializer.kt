package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** Serializer of a session reason sent to the Flutter side: written as the reason's name. */
object NullableStringSerializer : KSerializer<NullableString> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("unnamed.NullableString", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: NullableString) {
        encoder.encodeString(value.message)
    }

    override fun deserialize(decoder: Decoder): NullableString = NullableString(SessionReason.valueOf(decoder.decodeString()))
}
