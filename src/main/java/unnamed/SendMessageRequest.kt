package unnamed

import java.util.UUID
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The body of the support chat's send-message call (ParticipantApiClient.sendMessage, which
 * ChatSessionRepository.sendChatRequestV2 sends for ChatClient.sendChatMessage): the message's
 * content type (ChatContentType.value), its text and a fresh client token.
 */
@Serializable
data class SendMessageRequest(
    @SerialName("ContentType") val contentType: String,
    @SerialName("Content") val content: String,
    @SerialName("ClientToken") val clientToken: String = UUID.randomUUID().toString(),
)
