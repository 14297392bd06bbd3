package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The outcome of sending a customer-service chat message or event (ChatSessionRepository.sendChatRequest,
 * sendChatRequestV2; ChatClient.sendChatEvent, sendChatMessage): the request's local id, as epoch
 * milliseconds, and the id the server gave the message; as JSON, the chat's sent-message record
 * (ChatMessageSentRecordSerializer's names timestampMs and id).
 */
@Serializable
data class ChatResult(@SerialName("timestampMs") val localId: Long, @SerialName("id") val serverId: String?)
