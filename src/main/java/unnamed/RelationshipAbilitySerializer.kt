package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.encoding.CompositeDecoder

/**
 * Writes what a relationship service (ChannelClient.getSession) offers as the Flutter side reads a
 * DeviceSharingRelationshipsAbility: its three flags are sharing by QR code, by user name, and
 * enabling/disabling a share, in that order (the a4x service offers the first, the netvue one the
 * other two).
 */
object RelationshipAbilitySerializer : KSerializer<ChannelSession> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("unnamed.RelationshipAbility") {
            element<Boolean>("supportShareByQRCode")
            element<Boolean>("supportShareByUserName")
            element<Boolean>("supportEnable")
        }

    override fun serialize(encoder: Encoder, value: ChannelSession) {
        encoder.encodeStructure(descriptor) {
            encodeBooleanElement(descriptor, 0, value.first)
            encodeBooleanElement(descriptor, 1, value.second)
            encodeBooleanElement(descriptor, 2, value.third)
        }
    }

    override fun deserialize(decoder: Decoder): ChannelSession =
        decoder.decodeStructure(descriptor) {
            var first = false
            var second = false
            var third = false
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> first = decodeBooleanElement(descriptor, 0)
                    1 -> second = decodeBooleanElement(descriptor, 1)
                    2 -> third = decodeBooleanElement(descriptor, 2)
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw kotlinx.serialization.SerializationException("Unknown index $index")
                }
            }
            ChannelSession(first, second, third)
        }
}
