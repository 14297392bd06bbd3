package unnamed

import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject

/**
 * The SDK utils channel's getNetvueHttpConfig reply: the configuration's ucid and local endpoints
 * (v2) and the current session id, as a JSON object (toJson).
 */
class NetvueHttpConfig(
    val ucid: String?,
    val localEndpoint: String?,
    val localApiEndpoint: String?,
    val sessionId: String?,
) {
    fun toJson(): String = buildJsonObject {
        put("ucid", JsonPrimitive(ucid))
        put("localEndpoint", JsonPrimitive(localEndpoint))
        put("localApiEndpoint", JsonPrimitive(localApiEndpoint))
        put("sessionId", JsonPrimitive(sessionId))
    }.toString()
}
