package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The participant service's reply to a sent message or event (ParticipantApiClient.sendMessage,
 * sendContent): the id the service gave it and when it was received, as ISO-8601 text.
 */
@Serializable
data class SendContentResponse(
    @SerialName("Id") val id: String,
    @SerialName("AbsoluteTime") val absoluteTime: String,
)
