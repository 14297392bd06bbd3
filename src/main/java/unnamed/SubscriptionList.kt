package unnamed

/**
 * The user's subscriptions as listSubscriptions returns them.
 */
typealias SubscriptionList = ListSubscriptionsResponse
