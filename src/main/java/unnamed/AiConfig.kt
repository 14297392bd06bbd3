package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * A device's AI settings as the server returns them (UserApiClient.fetchAiConfig).
 * No caller reads a field of it, so the reply's JSON object is kept whole and sent on unchanged.
 */
@Serializable(with = AiConfig.Serializer::class)
class AiConfig(val fields: JsonObject) {
    override fun equals(other: Any?): Boolean = other is AiConfig && other.fields == fields

    override fun hashCode(): Int = fields.hashCode()

    override fun toString(): String = "AiConfig($fields)"

    object Serializer : WholeJsonSerializer<AiConfig>(::AiConfig, AiConfig::fields)
}
