package unnamed

import kotlin.coroutines.Continuation

/** Remote session settings, kept in a cache until their cache duration has passed. */
class SettingsUpdater : SessionsStarter.Source {

    @JvmField val cache = Cache()

    /** Holds the last fetched settings. */
    class Cache {
        @Volatile @JvmField var configs: SessionConfigs? = null

        fun update(configs: SessionConfigs, continuation: Continuation<Any?>): Any? {
            this.configs = configs
            return Unit
        }

        fun isExpired(nowMillis: Long): Boolean {
            val current = configs ?: return true
            return nowMillis - current.fetchedAtMillis >= current.cacheDurationSeconds * 1000L
        }
    }

    override fun sessionEnabled(): Boolean? = cache.configs?.sessionsEnabled

    /** Drops settings whose cache duration has passed, so the defaults apply until the next fetch. */
    fun updateSettings(continuation: Continuation<Any?>): Any? {
        if (cache.isExpired(System.currentTimeMillis())) {
            cache.configs = null
        }
        return Unit
    }

    companion object {
        /** Cache duration in seconds when the server names none (one day). */
        @JvmField val defaultCacheDuration: Int = 86400
    }
}
