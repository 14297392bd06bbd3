package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Writes an ApiResultCode as its integer value and reads it back from one. A value no constant has
 * reads as UnknownException.
 */
object ApiResultCodeSerializer : KSerializer<ApiResultCode> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("unnamed.ApiResultCode", PrimitiveKind.INT)

    override fun serialize(encoder: Encoder, value: ApiResultCode) {
        encoder.encodeInt(value.value)
    }

    override fun deserialize(decoder: Decoder): ApiResultCode {
        val value = decoder.decodeInt()
        return ApiResultCode.entries.firstOrNull { it.value == value } ?: ApiResultCode.UnknownException
    }
}
