package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.Continuation

/** The sessions subscribers registered by name. */
class SubscriberRegistry {

    @JvmField val subscribers: MutableMap<String, SubscriberEntry> = ConcurrentHashMap()

    fun register(name: String, entry: SubscriberEntry) {
        subscribers[name] = entry
    }

    /** A snapshot of the registered subscribers (never suspends). */
    fun registeredSubscribers(continuation: Continuation<Any?>): Map<String, SubscriberEntry> = LinkedHashMap(subscribers)

    companion object {
        @JvmField val INSTANCE = SubscriberRegistry()
    }
}
