package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * A device's reply on its "describe" topic (an IoT message, version 1), decoded from the message
 * payload by AppHelper.decodeJsonPayload. IotMqttRouter keys the stored reply by [thingName].
 */
@Serializable
class DescribeRequest(val thingName: String? = null) {
    companion object {
        @JvmField
        val json: Json = Json { ignoreUnknownKeys = true }
    }

    override fun toString(): String = "DescribeRequest(thingName=$thingName)"
}
