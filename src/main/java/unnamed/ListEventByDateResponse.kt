package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

/**
 * A device's events of one day, or a page of them (EventApiService.listEventsByDate and listEvents,
 * the /devices/{id}/events/bydate/{date} and /devices/{id}/events replies).
 * The reply's JSON object is kept whole; EventRepository reads its events ("events", each a
 * ListEventItem; keys the item does not name are skipped) and the next page's key ("startKey", the
 * name the request and DeviceEventList give it). Both key names are chosen: the code does not show them.
 */
@Serializable(with = ListEventByDateResponse.Serializer::class)
class ListEventByDateResponse(val fields: JsonObject) {
    /** The events of the reply, in the order sent; none when the reply has no "events" list. */
    val events: List<ListEventItem>
        get() = (fields["events"] as? JsonArray)?.map { itemJson.decodeFromJsonElement(ListEventItem.serializer(), it) } ?: emptyList()

    /** The key of the next page, or null when there is none. */
    val cursor: String?
        get() = fields["startKey"]?.jsonPrimitive?.contentOrNull

    override fun equals(other: Any?): Boolean = other is ListEventByDateResponse && other.fields == fields

    override fun hashCode(): Int = fields.hashCode()

    override fun toString(): String = "ListEventByDateResponse($fields)"

    companion object {
        private val itemJson = Json { ignoreUnknownKeys = true }
    }

    object Serializer : WholeJsonSerializer<ListEventByDateResponse>(::ListEventByDateResponse, ListEventByDateResponse::fields)
}
