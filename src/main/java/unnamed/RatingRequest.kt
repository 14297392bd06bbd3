package unnamed

import kotlinx.serialization.Serializable

/**
 * A rating of one AI chat answer, sent as the body of v1/ai/messages/{messageId}/feedbacks
 * (CallbackDispatcher2 kind 16, UserApiClient.getAiReply): the message rated and the rating.
 */
@Serializable
data class RatingRequest(@JvmField val messageId: String, @JvmField val rating: String)
