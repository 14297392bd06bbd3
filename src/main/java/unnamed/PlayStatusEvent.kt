package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * A device's play-status report (an IoT message, version 1, on a topic containing "play"), decoded
 * from the message payload by AppHelper.decodeJsonPayload: the device's answer to the first play-ticket
 * request (PlayTicketRequest, protocol below 103), with its call type and the relay channels it
 * offers. CHOSEN: the keys, as the version-2 answer (PlaySessionEvent) names them.
 */
@Serializable
class PlayStatusEvent(
    val serialNumber: String? = null,
    val callType: Int = -1,
    @SerialName("param") val channels: List<Channel> = emptyList(),
) {
    /** One relay channel: its ticket, address, ports and type. */
    @Serializable
    class Channel(val ticket: String, val address: String, val port: Int, val sslPort: Int, val type: Int)

    companion object {
        @JvmField
        val json: Json = Json { ignoreUnknownKeys = true }
    }

    override fun toString(): String = "PlayStatusEvent(serialNumber=$serialNumber, callType=$callType, channels=${channels.size})"
}
