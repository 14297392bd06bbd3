package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * A device's events of one day, or a page of them (EventApiService.listEventsByDate and listEvents,
 * the /devices/{id}/events/bydate/{date} and /devices/{id}/events replies).
 * No caller reads a field of it, so the reply's JSON object is kept whole and sent on unchanged.
 */
@Serializable(with = ListEventByDateResponse.Serializer::class)
class ListEventByDateResponse(val fields: JsonObject) {
    override fun equals(other: Any?): Boolean = other is ListEventByDateResponse && other.fields == fields

    override fun hashCode(): Int = fields.hashCode()

    override fun toString(): String = "ListEventByDateResponse($fields)"

    object Serializer : WholeJsonSerializer<ListEventByDateResponse>(::ListEventByDateResponse, ListEventByDateResponse::fields)
}
