package unnamed

import kotlinx.coroutines.sync.Mutex

/**
 * Cloud service lookups cached by "namespace;name;variant" key: one map for service infos, one for
 * device service responses, each value a CacheEntry; [mutex] guards both maps.
 */
object ServiceCache {
    @JvmField
    val mutex: Mutex = Mutex()

    @JvmField
    val serviceInfoCache: MutableMap<String, Any?> = LinkedHashMap()

    @JvmField
    val deviceServiceCache: MutableMap<String, Any?> = LinkedHashMap()
}
