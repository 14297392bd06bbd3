package unnamed

import kotlinx.serialization.Serializable

/**
 * The server's reply to listSubscriptions: the user's subscriptions.
 */
@Serializable
data class ListSubscriptionsResponse(
    @JvmField val subscriptions: List<@Serializable(with = ServiceSubscriptionSerializer::class) ServiceSubscription?> = emptyList(),
)
