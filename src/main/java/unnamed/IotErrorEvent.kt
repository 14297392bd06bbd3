package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * An error report from a device (an IoT message on a topic containing "error"), decoded from the
 * message payload by AppHelper.decodeJsonPayload. No caller reads a field of it, so it keeps none;
 * [json] skips the payload's keys.
 */
@Serializable
class IotErrorEvent {
    companion object {
        @JvmField
        val json: Json = Json { ignoreUnknownKeys = true }
    }

    override fun toString(): String = "IotErrorEvent()"
}
