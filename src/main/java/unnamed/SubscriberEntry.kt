package unnamed

/** A registered sessions subscriber. */
class SubscriberEntry(@JvmField val subscriber: Subscriber) {

    interface Subscriber {
        fun isDataCollectionEnabled(): Boolean
    }
}
