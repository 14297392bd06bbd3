package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** The state of a WebRTC client's connection, reported to Flutter by name. */
enum class ClientState {
    Idle,
    Connecting,
    Connected,
    Disconnected,
    Error;

    companion object {
        @JvmStatic
        fun serializer(): KSerializer<ClientState> = NameSerializer
    }

    private object NameSerializer : KSerializer<ClientState> {
        override val descriptor: SerialDescriptor =
            PrimitiveSerialDescriptor("unnamed.ClientState", PrimitiveKind.STRING)

        override fun serialize(encoder: Encoder, value: ClientState) = encoder.encodeString(value.name)

        override fun deserialize(decoder: Decoder): ClientState = ClientState.valueOf(decoder.decodeString())
    }
}
