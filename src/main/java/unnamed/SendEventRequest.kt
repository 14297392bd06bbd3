package unnamed

import java.util.UUID
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The body of the support chat's send-event call (ParticipantApiClient.sendContent, which
 * ChatSessionRepository.sendChatRequest sends for ChatClient.sendChatEvent): the event's content
 * type (ChatContentType.value), its content (null for none) and a fresh client token, as
 * DisconnectParticipantRequest makes its own.
 */
@Serializable
data class SendEventRequest(
    @SerialName("ContentType") val contentType: String,
    @SerialName("Content") val content: String? = null,
    @SerialName("ClientToken") val clientToken: String = UUID.randomUUID().toString(),
)
