package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.serializer

/**
 * Writes a connection event (a ChannelEvent a transfer session reports, which sendConnectionEvent sends to the
 * Flutter side) with the serializer of its own class, so each event is written with its type and its own
 * fields. An event class without a serializer fails with a SerializationException.
 */
object ChannelEventSerializer : SerializationStrategy<ChannelEvent> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("unnamed.ChannelEvent")

    override fun serialize(encoder: Encoder, value: ChannelEvent) {
        encoder.encodeSerializableValue(of(value), value)
    }

    /** The serializer of [event]'s class. */
    @Suppress("UNCHECKED_CAST")
    fun of(event: ChannelEvent): KSerializer<ChannelEvent> = when (event) {
        is ErrorEvent -> ErrorEventSerializer.INSTANCE
        is ChannelAuthSuccess -> ChannelAuthSuccessSerializer.INSTANCE
        is VideoStartedEvent -> VideoStartedEventSerializer.INSTANCE
        is AuthStartMessage -> AuthStartMessageSerializer.INSTANCE
        is ChannelConnectionEventMediaTransferStart -> ChannelMediaTransferStartSerializer.INSTANCE
        is RemoteAudioStatsEvent -> ChannelConnectionEventAudioStatsSerializer.INSTANCE
        is RemoteAudioStartedEvent -> RemoteAudioStartedSerializer.INSTANCE
        else -> serializer(event.javaClass)
    } as KSerializer<ChannelEvent>
}
