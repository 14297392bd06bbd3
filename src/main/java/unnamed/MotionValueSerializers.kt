package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

// The JSON forms of the motion and light values MotionPropertyBinding keeps (its load and the fetchers
// that hand them on). CHOSEN: the keys are the fields' names; the code does not show them. Absent or
// null keys leave their fields null.

@Suppress("UNCHECKED_CAST")
private val vertexSerializer = SizeInfo.Companion.serializer() as KSerializer<SizeInfo>
private val boolOrNull = Boolean.serializer().nullable
private val intOrNull = VideoSettingsIntSerializer.nullable

/** A motion-zone polygon (SegmentGroup): {"segments": [vertex...]}, each vertex as SizeInfo's serializer writes it. */
object SegmentGroupSerializer : KSerializer<SegmentGroup> {
    private val segments = ListSerializer(vertexSerializer)

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("unnamed.SegmentGroup") {
        element("segments", segments.descriptor)
    }

    override fun serialize(encoder: Encoder, value: SegmentGroup) = encoder.encodeStructure(descriptor) {
        @Suppress("UNCHECKED_CAST")
        encodeSerializableElement(descriptor, 0, segments, value.segments as List<SizeInfo>)
    }

    override fun deserialize(decoder: Decoder): SegmentGroup = decoder.decodeStructure(descriptor) {
        var list: List<SizeInfo> = emptyList()
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> list = decodeSerializableElement(descriptor, 0, segments)
                CompositeDecoder.DECODE_DONE -> break
                else -> throw SerializationException("Unexpected index $index")
            }
        }
        SegmentGroup(list)
    }
}

/** A motion zone (SubtitleTrack): {"type": n, "values": [day...], "groups": [polygon...]}. */
object SubtitleTrackSerializer : KSerializer<SubtitleTrack> {
    private val values = ListSerializer(VideoSettingsIntSerializer).nullable
    private val groups = ListSerializer(SegmentGroupSerializer).nullable

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("unnamed.SubtitleTrack") {
        element("type", Int.serializer().descriptor)
        element("values", values.descriptor, isOptional = true)
        element("groups", groups.descriptor, isOptional = true)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: SubtitleTrack) = encoder.encodeStructure(descriptor) {
        encodeIntElement(descriptor, 0, value.type)
        value.values?.let { encodeSerializableElement(descriptor, 1, values, it as List<IntValue>) }
        value.groups?.let { encodeSerializableElement(descriptor, 2, groups, it as List<SegmentGroup>) }
    }

    override fun deserialize(decoder: Decoder): SubtitleTrack = decoder.decodeStructure(descriptor) {
        var type = 0
        var days: List<IntValue>? = null
        var polygons: List<SegmentGroup>? = null
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> type = decodeIntElement(descriptor, 0)
                1 -> days = decodeNullableSerializableElement(descriptor, 1, values)
                2 -> polygons = decodeNullableSerializableElement(descriptor, 2, groups)
                CompositeDecoder.DECODE_DONE -> break
                else -> throw SerializationException("Unexpected index $index")
            }
        }
        SubtitleTrack(type, days, polygons)
    }
}

/** A smart light's cold/warm white setting (DualLevel): {"enabled": b, "high": n, "low": n}. */
object DualLevelSerializer : KSerializer<DualLevel> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("unnamed.DualLevel") {
        element("enabled", boolOrNull.descriptor, isOptional = true)
        element("high", intOrNull.descriptor, isOptional = true)
        element("low", intOrNull.descriptor, isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: DualLevel) = encoder.encodeStructure(descriptor) {
        value.enabled?.let { encodeBooleanElement(descriptor, 0, it) }
        value.high?.let { encodeSerializableElement(descriptor, 1, VideoSettingsIntSerializer, it) }
        value.low?.let { encodeSerializableElement(descriptor, 2, VideoSettingsIntSerializer, it) }
    }

    override fun deserialize(decoder: Decoder): DualLevel = decoder.decodeStructure(descriptor) {
        val level = DualLevel()
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> level.enabled = decodeNullableSerializableElement(descriptor, 0, boolOrNull)
                1 -> level.high = decodeNullableSerializableElement(descriptor, 1, intOrNull)
                2 -> level.low = decodeNullableSerializableElement(descriptor, 2, intOrNull)
                CompositeDecoder.DECODE_DONE -> break
                else -> throw SerializationException("Unexpected index $index")
            }
        }
        level
    }
}
