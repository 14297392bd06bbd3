package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * A user event sent on nv_user_manager_event as JSON, like the player's events: the event type
 * (LoginEvent or LogoutEvent, by name) and its code (for a logout, the SecurityEvent value of its
 * reason).
 */
class LoginEventMessage(
    val eventType: LoginEventType,
    val code: Int,
) {
    companion object {
        fun serializer(): KSerializer<LoginEventMessage> = Serializer
    }

    private object Serializer : KSerializer<LoginEventMessage> {
        override val descriptor: SerialDescriptor =
            buildClassSerialDescriptor("com.netviewtech.sdk.flutter.users.UserManagerEvent") {
                element<String>("eventType")
                element<Int>("code")
            }

        override fun serialize(encoder: Encoder, value: LoginEventMessage) {
            encoder.encodeStructure(descriptor) {
                encodeStringElement(descriptor, 0, value.eventType.name)
                encodeIntElement(descriptor, 1, value.code)
            }
        }

        override fun deserialize(decoder: Decoder): LoginEventMessage = decoder.decodeStructure(descriptor) {
            var type: LoginEventType? = null
            var code = 0
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> type = LoginEventType.valueOf(decodeStringElement(descriptor, 0))
                    1 -> code = decodeIntElement(descriptor, 1)
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw SerializationException("Unknown index $index")
                }
            }
            LoginEventMessage(type ?: throw SerializationException("eventType is missing"), code)
        }
    }
}
