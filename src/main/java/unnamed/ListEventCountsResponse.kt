package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * A device's per-day event counts (EventApiService.listEventCounts, the
 * /devices/{id}/events/counts reply).
 * No caller reads a field of it, so the reply's JSON object is kept whole and sent on unchanged.
 */
@Serializable(with = ListEventCountsResponse.Serializer::class)
class ListEventCountsResponse(val fields: JsonObject) {
    override fun equals(other: Any?): Boolean = other is ListEventCountsResponse && other.fields == fields

    override fun hashCode(): Int = fields.hashCode()

    override fun toString(): String = "ListEventCountsResponse($fields)"

    object Serializer : WholeJsonSerializer<ListEventCountsResponse>(::ListEventCountsResponse, ListEventCountsResponse::fields)
}
