package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * One event of an event list as the event service sends it (serial name
 * AbsListEventByDateResponseEvent; its kinds are MomentRecord and ListEventItem): the fields
 * formatEvent reads to build a FormattedEvent. A reply read as an EventSource (EventApiService.getEvent)
 * is read as a ListEventItem (EventSourceSerializer).
 */
@Serializable(with = EventSourceSerializer::class)
interface EventSource {
    /** The description JSON, or null. */
    fun descriptionJson(): String?

    /** The raw stream parameters, or null. */
    fun streamParamsRaw(): String?

    /** The event type code (a MomentFlagsHolder value). */
    fun typeCode(): Int

    /** The detected-category bits; 0 when none were reported. */
    fun videoTypes(): Int

    /** The extra detection data, by name. */
    fun extraInfo(): Map<*, *>?

    /** The image path, or null. */
    fun imagePath(): String?

    /** The comma-separated image list, or null. */
    fun imageList(): String?

    fun resourceName(): String?

    /** When the event happened. */
    fun time(): Long

    fun eventId(): String?

    /** The alarm state (an AlarmStatus value), or null when not given. */
    fun state(): Int?

    /** Whether the event's media has finished uploading. */
    fun isUploaded(): Boolean

    /** Whether the user collected the event. */
    fun modul(): Boolean?

    /** The collections the event is in. */
    fun status(): List<*>?

    /** Whether the event was reported as unhealthy. */
    fun acc(): Boolean?

    /** The AI recognition status. */
    fun activateTag(): String?
}

/**
 * Reads an EventSource as a ListEventItem and writes a
 * ListEventItem back the same way; writing another kind of EventSource is an error.
 */
object EventSourceSerializer : KSerializer<EventSource> {
    override val descriptor: SerialDescriptor = ListEventItem.serializer().descriptor

    override fun serialize(encoder: Encoder, value: EventSource) {
        val item = value as? ListEventItem ?: throw IllegalArgumentException("Cannot write ${value::class} as a list event")
        encoder.encodeSerializableValue(ListEventItem.serializer(), item)
    }

    override fun deserialize(decoder: Decoder): EventSource = decoder.decodeSerializableValue(ListEventItem.serializer())
}
