package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** Why a cloud-service subscription was cancelled (ServiceSubscription.cancelReason), kept as the code the server sends. */
class CancelReason(@JvmField val code: String) {
    override fun equals(other: Any?): Boolean = other is CancelReason && other.code == code

    override fun hashCode(): Int = code.hashCode()

    override fun toString(): String = code

    companion object {
        @JvmField
        val Serializer: KSerializer<CancelReason> =
            object : KSerializer<CancelReason> {
                override val descriptor: SerialDescriptor =
                    PrimitiveSerialDescriptor("unnamed.CancelReason", PrimitiveKind.STRING)

                override fun serialize(encoder: Encoder, value: CancelReason) {
                    encoder.encodeString(value.code)
                }

                override fun deserialize(decoder: Decoder): CancelReason = CancelReason(decoder.decodeString())
            }
    }
}
