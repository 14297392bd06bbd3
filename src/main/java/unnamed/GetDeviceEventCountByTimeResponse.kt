package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * The number of a device's events in a time window (EventApiService.countEventsByTime, the
 * /devices/events/countByTime reply), which nv_event_manager's getDeviceEventCountByTime hands to Flutter as JSON.
 * No caller reads a field of it, so the reply's JSON object is kept whole and sent on unchanged.
 */
@Serializable(with = GetDeviceEventCountByTimeResponse.Serializer::class)
class GetDeviceEventCountByTimeResponse(val fields: JsonObject) {
    override fun equals(other: Any?): Boolean = other is GetDeviceEventCountByTimeResponse && other.fields == fields

    override fun hashCode(): Int = fields.hashCode()

    override fun toString(): String = "GetDeviceEventCountByTimeResponse($fields)"

    object Serializer : WholeJsonSerializer<GetDeviceEventCountByTimeResponse>(::GetDeviceEventCountByTimeResponse, GetDeviceEventCountByTimeResponse::fields)
}
