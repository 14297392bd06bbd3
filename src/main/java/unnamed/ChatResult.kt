package unnamed

import kotlinx.serialization.Serializable

/**
 * The outcome of sending a customer-service chat message or event (ChatSessionRepository.sendChatRequest,
 * sendChatRequestV2; ChatClient.sendChatEvent, sendChatMessage): the request's local id, as epoch
 * milliseconds, and the id the server gave the message.
 */
@Serializable
data class ChatResult(val localId: Long, val serverId: String?)
