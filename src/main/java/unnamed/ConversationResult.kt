package unnamed

import kotlinx.serialization.Serializable

/**
 * The outcome of an AI chat operation (UserApiClient.getConversation, getAiReply, getAiVoice): an HTTP
 * status code where the call reports one, and the result label ("success" or "fail").
 */
@Serializable
data class ConversationResult(val code: Int = 0, val result: String? = null)
