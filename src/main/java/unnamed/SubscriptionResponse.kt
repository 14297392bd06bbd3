package unnamed

import kotlinx.serialization.Serializable

/**
 * The reply of getSubscription: the subscription and the result code and message.
 */
@Serializable
data class SubscriptionResponse(
    @Serializable(with = ServiceSubscriptionSerializer::class) val data: Subscription?,
    val result: ResultFormat,
)
