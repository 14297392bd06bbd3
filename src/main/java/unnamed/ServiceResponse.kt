package unnamed

import kotlinx.serialization.Serializable

/**
 * The reply of listSubscriptions: the subscriptions (null on failure) and the result code and message.
 */
@Serializable
data class ServiceResponse(
    val data: SubscriptionList?,
    val result: ResultFormat,
)
