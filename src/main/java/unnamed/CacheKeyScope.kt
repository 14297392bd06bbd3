package unnamed

/** The scope a cache-key provider is installed for (CacheKeyFactory.install). */
enum class CacheKeyScope {
    DEFAULT,
}
