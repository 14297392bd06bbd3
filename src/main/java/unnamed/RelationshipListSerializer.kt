package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * Writes the relationships a relationship service lists (ChannelClient.closeChannel, a
 * MessageListResult) for listRelationships: the relationships, each as EventPayload3's serializer
 * writes it, and the service's ability (RelationshipAbilitySerializer).
 */
object RelationshipListSerializer : KSerializer<MessageListResult> {
    @Suppress("UNCHECKED_CAST")
    private val relationships = ListSerializer(EventPayload3.Companion.serializer() as KSerializer<EventPayload3>)

    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("unnamed.RelationshipList") {
            element("relationships", relationships.descriptor)
            element("ability", RelationshipAbilitySerializer.descriptor)
        }

    override fun serialize(encoder: Encoder, value: MessageListResult) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(descriptor, 0, relationships, value.messageList)
            encodeSerializableElement(descriptor, 1, RelationshipAbilitySerializer, value.session)
        }
    }

    override fun deserialize(decoder: Decoder): MessageListResult =
        decoder.decodeStructure(descriptor) {
            var list: List<EventPayload3> = emptyList()
            var ability = ChannelSession(false, false, false)
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> list = decodeSerializableElement(descriptor, 0, relationships)
                    1 -> ability = decodeSerializableElement(descriptor, 1, RelationshipAbilitySerializer)
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw kotlinx.serialization.SerializationException("Unknown index $index")
                }
            }
            MessageListResult(list, ability)
        }
}
