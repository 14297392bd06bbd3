package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * The "video" block of a device's desiredSettings (DeviceApi decodes it with serializer()): the
 * schedule's start and end and the battery devices' bitrate. Fields the server leaves out are null.
 */
@Serializable
class VideoSettings(
    @Serializable(with = VideoSettingsIntSerializer::class) var start: IntValue? = null,
    @Serializable(with = VideoSettingsIntSerializer::class) var end: IntValue? = null,
    @Serializable(with = VideoSettingsIntSerializer::class) var bitrate: IntValue? = null,
)

/** Reads and writes an IntValue as a plain JSON number. */
object VideoSettingsIntSerializer : KSerializer<IntValue> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("unnamed.IntValue", PrimitiveKind.INT)

    override fun serialize(encoder: Encoder, value: IntValue) = encoder.encodeInt(value.value)

    override fun deserialize(decoder: Decoder): IntValue = IntValue(decoder.decodeInt())
}
