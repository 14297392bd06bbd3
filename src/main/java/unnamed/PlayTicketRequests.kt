package unnamed

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/*
 * The play-ticket requests DeviceCloudClient.getPlayTicket sends to a camera over IoT, with the
 * account's token: the first form (protocol below 103; the answer is a PlayStatusEvent, version 1)
 * and the second (103 and up; the answer is a PlaySessionEvent, version 2, which may also offer an
 * Agora channel). CHOSEN: the topic (client-to-device prefix / serial number / "play": the answers
 * come on a topic containing "play") and the payload keys.
 */

private fun playTopic(serialNumber: String) = "${EmbeddedTopic.FromClientToEmbeddedDevice.value}/$serialNumber/play"

class PlayTicketRequest(@JvmField val token: String, @JvmField val serialNumber: String, @JvmField val callType: Int) : ControlEnvelopeBuilder {
    override fun build(): ControlEnvelope = ControlEnvelope(
        playTopic(serialNumber), "1",
        JsonObject(mapOf("token" to JsonPrimitive(token), "serialNumber" to JsonPrimitive(serialNumber), "callType" to JsonPrimitive(callType)))
    )

    override fun toString(): String = "PlayTicketRequest(serialNumber=$serialNumber, callType=$callType)"
}

class PlayTicketRequestV2(
    @JvmField val callType: Int,
    @JvmField val index: Int?,
    @JvmField val token: String,
    @JvmField val serialNumber: String,
    @JvmField val provider: String,
    @JvmField val channel: String?,
) : ControlEnvelopeBuilder {
    override fun build(): ControlEnvelope {
        val fields = LinkedHashMap<String, JsonElement>()
        fields["callType"] = JsonPrimitive(callType)
        fields["index"] = index?.let { JsonPrimitive(it) } ?: JsonNull
        fields["token"] = JsonPrimitive(token)
        fields["serialNumber"] = JsonPrimitive(serialNumber)
        fields["provider"] = JsonPrimitive(provider)
        fields["channel"] = channel?.let { JsonPrimitive(it) } ?: JsonNull
        return ControlEnvelope(playTopic(serialNumber), "2", JsonObject(fields))
    }

    override fun toString(): String = "PlayTicketRequestV2(serialNumber=$serialNumber, callType=$callType, provider=$provider, channel=$channel)"
}
