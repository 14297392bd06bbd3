package unnamed

import java.util.concurrent.ConcurrentHashMap

/** The per-class slot of a [ParametrizedCache]: computed serializers keyed by the list of wrapped argument types. */
class ParametrizedCacheEntry {
    @JvmField
    val serializers = ConcurrentHashMap<Any, Any>()
}
