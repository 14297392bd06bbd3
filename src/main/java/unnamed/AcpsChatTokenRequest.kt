package unnamed

import kotlinx.serialization.Serializable

/**
 * The body of the customer-service connect call (UserApiClient.connectCustomerService; connectCustomer
 * and connectWebRtc send it for ChatSessionRepository): the contact flow to start, the kind of
 * contact ("webrtc" for a support call, null for a chat) and the attributes sent along. The reply is
 * an AcpsChatToken; the session kept from it (ChatSession, ChatMeetingSession) repeats contactFlowId
 * and attributes under these names.
 */
@Serializable
data class AcpsChatTokenRequest(
    val contactFlowId: String,
    val type: String? = null,
    val attributes: Map<String, String> = emptyMap(),
)
