package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * A device's per-day event counts (EventApiService.listEventCounts, the
 * /devices/{id}/events/counts reply).
 * The reply's JSON object is kept whole; EventRepository.listEventCounts reads its per-day entries
 * ("items", each an object with its "date"; both key names are chosen, the code does not show them).
 */
@Serializable(with = ListEventCountsResponse.Serializer::class)
class ListEventCountsResponse(val fields: JsonObject) {
    /** The per-day entries, in the order sent; none when the reply has no "items" list. */
    val items: List<EventCountEntry>
        get() = (fields["items"] as? JsonArray)?.map { EventCountEntry(it.jsonObject) } ?: emptyList()

    override fun equals(other: Any?): Boolean = other is ListEventCountsResponse && other.fields == fields

    override fun hashCode(): Int = fields.hashCode()

    override fun toString(): String = "ListEventCountsResponse($fields)"

    object Serializer : WholeJsonSerializer<ListEventCountsResponse>(::ListEventCountsResponse, ListEventCountsResponse::fields)
}

/** One per-day entry of a count reply, kept as sent; entries order by their "date" text. */
class EventCountEntry(val json: JsonObject) : Comparable<EventCountEntry> {
    val date: String? get() = json["date"]?.jsonPrimitive?.contentOrNull

    override fun compareTo(other: EventCountEntry): Int = compareValues(date, other.date)

    override fun equals(other: Any?): Boolean = other is EventCountEntry && other.json == json

    override fun hashCode(): Int = json.hashCode()

    override fun toString(): String = json.toString()
}
