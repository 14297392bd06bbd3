package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonObject

/**
 * A request for one day of a baby's statistics (BabyApi.fetchStatistics): the baby's id, the data
 * version (CHOSEN: 1 unless given, as BabyAnalysisDataRequest), the day and the kinds of statistics
 * wanted (at least one; StatisticType.all for every kind).
 */
@Serializable
data class BabyStatisticsRequest(
    val babyId: String,
    val version: Int = 1,
    val day: String,
    val types: List<StatisticType>? = null,
)

/**
 * One kind of baby statistics, by the name the statistics request sends in its "types" parameter;
 * [all] asks for every kind. The code names no kind but "all", so a type carries whatever name its
 * caller gives (in JSON: the name as a string).
 */
@Serializable(with = StatisticType.Serializer::class)
data class StatisticType(val name: String) {
    companion object {
        @JvmField
        val all = StatisticType("all")
    }

    object Serializer : KSerializer<StatisticType> {
        override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("unnamed.StatisticType", PrimitiveKind.STRING)

        override fun serialize(encoder: Encoder, value: StatisticType) = encoder.encodeString(value.name)

        override fun deserialize(decoder: Decoder): StatisticType = StatisticType(decoder.decodeString())
    }
}

/**
 * The reply of a baby statistics request. No caller reads a field of it, so the JSON object is kept
 * whole and handed on unchanged.
 */
@Serializable(with = BabyStatisticsDataResponse.Serializer::class)
class BabyStatisticsDataResponse(val fields: JsonObject) {
    override fun equals(other: Any?): Boolean = other is BabyStatisticsDataResponse && other.fields == fields

    override fun hashCode(): Int = fields.hashCode()

    override fun toString(): String = "BabyStatisticsDataResponse($fields)"

    object Serializer : WholeJsonSerializer<BabyStatisticsDataResponse>(::BabyStatisticsDataResponse, BabyStatisticsDataResponse::fields)
}

/**
 * The user's babies (BabyApi.fetchBabyList, GET /babies). No caller reads a field of it, so the JSON
 * object is kept whole and handed on unchanged.
 */
@Serializable(with = BabyInfoList.Serializer::class)
class BabyInfoList(val fields: JsonObject) {
    override fun equals(other: Any?): Boolean = other is BabyInfoList && other.fields == fields

    override fun hashCode(): Int = fields.hashCode()

    override fun toString(): String = "BabyInfoList($fields)"

    object Serializer : WholeJsonSerializer<BabyInfoList>(::BabyInfoList, BabyInfoList::fields)
}
