package unnamed

import kotlinx.serialization.Serializable

/**
 * A customer-service chat session as ChatSessionRepository.openChatSession opens it and caches it as
 * JSON under "chatSession_<partnerId>": the contact flow it was opened for (partnerId) with the
 * attributes sent along (userInfo), the endpoint, websocket URL, device and provider keys the service
 * handed out, and the id of the user who opened it (owner), against which a cached session is checked.
 * The same fields, in the same order, as the meeting session (ChatMeetingSession) without its
 * connection data.
 */
@Serializable
data class ChatSession(
    val partnerId: String,
    val userInfo: Map<String, String>?,
    val endpoint: String,
    val wssUrl: String,
    val deviceKey: String,
    val providerKey: String,
    val owner: Int,
) {
    /** The session's id: the contact the service opened it as (deviceKey); a credential belongs to it (SessionCredential.sessionId). */
    val id: String
        get() = deviceKey
}
