package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * One event of an event-list reply (ListEventByDateResponse.events, the one-event reply of
 * EventApiService.getEvent): the fields formatEvent reads through EventSource, plus the type and
 * time the event lists filter and sort by. The code gives no JSON of its own for it, so it takes the
 * names of the other kind of list event, MomentRecord (BirdDataOriginMomentSerializer's elements):
 * the image path is "extra", the detection bits "labelMask", the candidates map the extra detection
 * data; a field not sent keeps its default.
 */
@Serializable
class ListEventItem(
    val username: String? = null,
    val serialNumber: String? = null,
    val region: String? = null,
    val description: String? = null,
    @SerialName("alertTime") val timestamp: Long = 0L,
    val extra: String? = null,
    val alarmId: String? = null,
    val type: Int = 0,
    val labelMask: Int = 0,
    val collected: Boolean? = null,
    val pictureList: String? = null,
    val videoMode: String? = null,
    val status: Int? = null,
    val isReady: Boolean = true,
    val collectList: List<String>? = null,
    val candidates: Map<String, JsonElement>? = null,
    val unhealthyReported: Boolean? = false,
    val cloudStoragePlatform: String? = null,
    val aiRecognitionStatus: String? = null,
) : EventSource {
    override fun descriptionJson(): String? = description
    override fun streamParamsRaw(): String? = videoMode
    override fun typeCode(): Int = type
    override fun videoTypes(): Int = labelMask
    override fun extraInfo(): Map<*, *>? = candidates
    override fun imagePath(): String? = extra
    override fun imageList(): String? = pictureList
    override fun resourceName(): String? = cloudStoragePlatform
    override fun time(): Long = timestamp
    override fun eventId(): String? = alarmId
    override fun state(): Int? = status
    override fun isUploaded(): Boolean = isReady
    override fun modul(): Boolean? = collected
    override fun status(): List<*>? = collectList
    override fun acc(): Boolean? = unhealthyReported
    override fun activateTag(): String? = aiRecognitionStatus

    override fun toString(): String =
        "ListEventItem(serialNumber=$serialNumber, alertTime=$timestamp, alarmId=$alarmId, type=$type, status=$status)"
}

/** ListEventItem's serializer under the name SerializerFactory (the list events' sealed serializer) uses. */
object ListEventItemSerializer : KSerializer<ListEventItem> by ListEventItem.serializer()
