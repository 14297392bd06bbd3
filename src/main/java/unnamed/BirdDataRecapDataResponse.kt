package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * The recap data the server returns (Repository.getRecapData, the /moments/recapData reply), which
 * ServiceRequestCoroutine hands to Flutter as JSON. No caller reads a field of it, so the reply's JSON
 * object is kept whole and sent on unchanged.
 */
@Serializable(with = BirdDataRecapDataResponse.Serializer::class)
class BirdDataRecapDataResponse(val fields: JsonObject) {
    override fun equals(other: Any?): Boolean = other is BirdDataRecapDataResponse && other.fields == fields

    override fun hashCode(): Int = fields.hashCode()

    override fun toString(): String = "BirdDataRecapDataResponse($fields)"

    object Serializer : WholeJsonSerializer<BirdDataRecapDataResponse>(::BirdDataRecapDataResponse, BirdDataRecapDataResponse::fields)
}
