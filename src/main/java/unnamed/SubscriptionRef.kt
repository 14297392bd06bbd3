package unnamed

/**
 * Names one subscription by its id (getServiceSubscription asks the server for it).
 */
data class SubscriptionRef(val id: String)
