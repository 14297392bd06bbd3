/*
 * Resolves the region to load credentials for and returns cached credentials for it, or starts a
 * CredentialsLoadTask when the cache has no usable entry. The cache lives in CacheMap.entries,
 * keyed by region. Reads of that map go through the cache mutex. The map is cleared whenever
 * onAttach or onDetach is called, so cached credentials do not outlive those lifecycle changes.
 */
package unnamed

import java.util.Locale
import kotlinx.coroutines.sync.Mutex

object ShadowCredentials : LifecycleAware {

    /**
     * Held only while one CacheMap entry is read; the age check runs after it is released.
     */
    val cache = Mutex();
    val lock = ComponentHolder(21, false);

    /** Runs one credentials load per region at a time (CredentialsLoadTask). */
    val runner = KeyedRunner()

    init {
        // Registers this object with the default user session as a LifecycleAware.
        Phases.registryAware(UserSession.DEFAULT, this)
    }

    override fun onAttach(nextState: SecurityEvent) {
        CacheMap.entries.clear()
    }

    override fun onDetach() {
        CacheMap.entries.clear()
    }

    suspend fun resolveRegion(
        region: String?,
        bypassCache: Boolean,
        checkAge: Boolean
    ): Any? {
        // A null or empty region falls back to the logged-in user's region. A missing user makes
        // requireUserInfo fail with the given message.
        val resolved = if (region.isNullOrEmpty()) {
            var accountRegion = (AccountManager.instance.store as UserInfoStore)
                .requireUserInfo("No logged in user information found!").region.orEmpty()
            // Accounts in this region use the China region when the device locale points there.
            if (accountRegion.lowercase() == "ap-southeast-1") {
                val language = Locale.getDefault().language
                val lowerCase = language.lowercase()
                val country = Locale.getDefault().country
                val upperCase = country.uppercase()
                // For example, locale zh_CN gives "zh-CN", lowered to "zh-cn", which contains "cn"
                // and switches the region.
                val localeTag = "$lowerCase-$upperCase".lowercase()
                if (localeTag.contains("cn", false)) {
                    accountRegion = "cn-north-1"
                }
            }
            accountRegion
        } else {
            region
        }
        // The load task gets the same region and flags, so a cache miss and the later load agree
        // on what was asked for.
        return lookupCachedRegion(resolved, bypassCache, checkAge)
            ?: RequestResendHandler.runOn(Defaults.DEFAULT_VALUE, CredentialsLoadTask(resolved, bypassCache, checkAge, null))
    }

    suspend fun lookupCachedRegion(region: String, bypassCache: Boolean, checkAge: Boolean): A4xCredentials? {
        val cached: A4xCredentials?
        val storedAt: Long?
        cache.lock();
        try {
            val entry = CacheMap.entries[region];
            if (entry != null) {
                cached = entry.result
                storedAt = entry.timestamp
            } else {
                cached = null;
                storedAt = null;
            }
        } finally {
            cache.unlock();
        }
        // With checkAge, only entries younger than one second are returned.
        return when {
            cached == null -> null
            !checkAge -> cached
            bypassCache || storedAt == null -> null
            AppWallClock.now(true) - storedAt >= 1000L -> null
            else -> cached
        }
    }
}
