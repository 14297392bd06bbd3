package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * A device's Wi-Fi list report (an IoT message, version 1, on a topic containing "wifilist"),
 * decoded from the message payload by AppHelper.decodeJsonPayload: the network it is on and the
 * networks it sees (DeviceCloudClient.getWiFiList answers them). CHOSEN: the keys, as WiFiInfo names
 * its fields.
 */
@Serializable
class WifiListEvent(val current: String? = null, val list: List<Network> = emptyList()) {
    /** One network the device sees. */
    @Serializable
    class Network(val ssid: String, val signal: Int = 0, val channel: Int = 0, val secured: Boolean = false)

    companion object {
        @JvmField
        val json: Json = Json { ignoreUnknownKeys = true }
    }

    override fun toString(): String = "WifiListEvent(current=$current, list=${list.size})"
}
