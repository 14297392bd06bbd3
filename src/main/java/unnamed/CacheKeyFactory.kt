package unnamed

/** Keeps the cache-key provider installed for each scope; a later install replaces the earlier one. */
object CacheKeyFactory {
    private val providers = HashMap<CacheKeyScope, DeviceCacheKeyProvider>()

    @JvmStatic
    fun install(scope: CacheKeyScope, provider: DeviceCacheKeyProvider) {
        synchronized(providers) { providers[scope] = provider }
    }
}
