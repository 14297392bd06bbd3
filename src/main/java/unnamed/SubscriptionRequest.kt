package unnamed

/**
 * The subscription (by id) getSubscription asks for.
 */
typealias SubscriptionRequest = SubscriptionRef
