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
 * MotionPropertyBinding's floodlight timer (FloodlightTimer) is the same value with its nightMode (when
 * the light follows the timer) and its schedule (rule) filled in from the shadow's lightTimer section.
 */
@Serializable
class VideoSettings(
    @Serializable(with = VideoSettingsIntSerializer::class) var start: IntValue? = null,
    @Serializable(with = VideoSettingsIntSerializer::class) var end: IntValue? = null,
    @Serializable(with = VideoSettingsIntSerializer::class) var bitrate: IntValue? = null,
    @JvmField @Serializable(with = NightModeSerializer::class) var nightMode: NightMode? = null,
    @JvmField @Serializable(with = ScheduleSerializer::class) var rule: EnumValueDescriptor? = null,
)

/** Reads and writes a NightMode by its name. */
object NightModeSerializer : KSerializer<NightMode> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("unnamed.NightMode", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: NightMode) = encoder.encodeString(value.name)

    override fun deserialize(decoder: Decoder): NightMode = NightMode.valueOf(decoder.decodeString())
}

/** A schedule (EnumValueDescriptor) as its JSON object (EnumValueDescriptorSerializer). */
object ScheduleSerializer : KSerializer<EnumValueDescriptor> {
    @Suppress("UNCHECKED_CAST")
    private val schedule = EnumValueDescriptorSerializer.INSTANCE as KSerializer<EnumValueDescriptor>

    override val descriptor: SerialDescriptor get() = schedule.descriptor

    override fun serialize(encoder: Encoder, value: EnumValueDescriptor) = schedule.serialize(encoder, value)

    override fun deserialize(decoder: Decoder): EnumValueDescriptor = schedule.deserialize(decoder)
}

/** Reads and writes an IntValue as a plain JSON number. */
object VideoSettingsIntSerializer : KSerializer<IntValue> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("unnamed.IntValue", PrimitiveKind.INT)

    override fun serialize(encoder: Encoder, value: IntValue) = encoder.encodeInt(value.value)

    override fun deserialize(decoder: Decoder): IntValue = IntValue(decoder.decodeInt())
}
