package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * A baby's profile as the Flutter side and the server exchange it (BabyApi.fetchBabyInfo, the
 * baby channel's createBabyInfo/updateBabyInfo). No caller reads a field of it, so the JSON object
 * is kept whole and sent on unchanged.
 */
@Serializable(with = BabyInfo.Serializer::class)
class BabyInfo(val fields: JsonObject) {
    override fun equals(other: Any?): Boolean = other is BabyInfo && other.fields == fields

    override fun hashCode(): Int = fields.hashCode()

    override fun toString(): String = "BabyInfo($fields)"

    object Serializer : WholeJsonSerializer<BabyInfo>(::BabyInfo, BabyInfo::fields)
}
