package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * A device's Wi-Fi list report (an IoT message, version 1, on a topic containing "wifilist"),
 * decoded from the message payload by AppHelper.decodeJsonPayload. No caller reads a field of it,
 * so it keeps none; [json] skips the payload's keys.
 */
@Serializable
class WifiListEvent {
    companion object {
        @JvmField
        val json: Json = Json { ignoreUnknownKeys = true }
    }

    override fun toString(): String = "WifiListEvent()"
}
