package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * The second status of a cloud-service subscription (ServiceSubscription.status2), kept as the code
 * the server sends; the code names no other value than the default UNKNOWN ("unknown", as
 * SubscriptionStatus writes its own).
 */
class SubscriptionStatus2(@JvmField val code: String) {
    override fun equals(other: Any?): Boolean = other is SubscriptionStatus2 && other.code == code

    override fun hashCode(): Int = code.hashCode()

    override fun toString(): String = code

    companion object {
        @JvmField
        val UNKNOWN = SubscriptionStatus2("unknown")

        /** Writes the code; reading "unknown" gives UNKNOWN itself. */
        @JvmField
        val Serializer: KSerializer<SubscriptionStatus2> =
            object : KSerializer<SubscriptionStatus2> {
                override val descriptor: SerialDescriptor =
                    PrimitiveSerialDescriptor("unnamed.SubscriptionStatus2", PrimitiveKind.STRING)

                override fun serialize(encoder: Encoder, value: SubscriptionStatus2) {
                    encoder.encodeString(value.code)
                }

                override fun deserialize(decoder: Decoder): SubscriptionStatus2 {
                    val code = decoder.decodeString()
                    return if (code == UNKNOWN.code) UNKNOWN else SubscriptionStatus2(code)
                }
            }
    }
}
