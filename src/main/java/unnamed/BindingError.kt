package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * The code and message a bridge method answers with (ApiResultCode.toReturnResult builds it).
 */
@Serializable
data class BindingError(val code: Int, val message: String) {
    /** This result as JSON with the default settings. */
    fun toJsonString(): String = Json.encodeToString(this)

    /** This result as JSON, with the decorator block applied to the Json builder first. */
    fun toJsonStringWith(decoratorBlock: ConfigBlock): String =
        Json { decoratorBlock.invoke(this) }.encodeToString(this)
}
