package unnamed

/** A user's subscription to a cloud service, as getSubscription and listSubscriptionsByStatus answer it. */
typealias Subscription = ServiceSubscription
