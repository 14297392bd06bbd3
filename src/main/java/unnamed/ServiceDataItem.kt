package unnamed

/** One subscription of the list POST /data/list answers (see FkBridgeService.listSubscriptionsByStatus). */
typealias ServiceDataItem = Subscription
