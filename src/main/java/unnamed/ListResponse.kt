package unnamed

import kotlinx.serialization.Serializable

/**
 * The reply of listSubscriptionsByStatus: the subscriptions (empty on failure) and the result code and message.
 */
@Serializable
data class ListResponse(
    val data: List<@Serializable(with = ServiceSubscriptionSerializer::class) Subscription?>,
    val result: ResultFormat,
)
