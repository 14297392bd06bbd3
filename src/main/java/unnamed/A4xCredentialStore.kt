package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

// The pieces of ShadowCredentials' lookup that the first commit names without holding: the region cache
// (CacheMap), the per-region runner (KeyedRunner), the load itself (CacheLoadAction) and RequestResendHandler.

/** A region's cached credentials and when they were stored (AppWallClock.now(true)). */
class A4xCredentialsEntry(@JvmField val result: A4xCredentials, @JvmField val timestamp: Long)

/** The A4x credentials by region; ShadowCredentials clears it on every security change. */
object CacheMap {
    @JvmField
    val entries = HashMap<String, A4xCredentialsEntry>()
}

/** Runs one load at a time per key; a second caller for the same key waits for the first. */
class KeyedRunner {
    private val lock = Mutex()
    private val locks = HashMap<String, Mutex>()

    suspend fun runKeyed(key: String, action: CacheLoadAction): Any? {
        val keyLock = lock.withLock { locks.getOrPut(key) { Mutex() } }
        return keyLock.withLock { action.invoke() }
    }
}

/** Runs a credentials request on the given context (ShadowCredentials' cache miss). */
object RequestResendHandler {
    suspend fun runOn(context: CoroutineContext, task: CredentialsLoadTask): Any? = withContext(context) { task.run(this) }
}

/**
 * Loads a region's A4x credentials: unless bypassCache is set, an entry another caller stored meanwhile
 * is used; else the user's A4x token for the region (UserApiClient.getA4xToken, GET /addx/token/v2,
 * forceUpdate = bypassCache) is read as the credentials and stored in CacheMap. The reply's key names
 * are CHOSEN (the code reads none of them): "endpoint", "token" (the Authorization value) and "appId",
 * at the top level or inside "data".
 */
class CacheLoadAction(
    private val region: String,
    private val bypassCache: Boolean,
    @Suppress("UNUSED_PARAMETER") notify: Boolean,
    @Suppress("UNUSED_PARAMETER") scope: CoroutineScope,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) {
    suspend operator fun invoke(): A4xCredentials {
        if (!bypassCache) {
            ShadowCredentials.cache.withLock { CacheMap.entries[region] }?.let { return it.result }
        }
        val token = AccountManager.apiClient.getA4xToken(null, region, bypassCache).fields
        val fields = token["data"] as? JsonObject ?: token
        fun text(key: String): String? = (fields[key] as? JsonPrimitive)?.contentOrNull
        val credentials = A4xCredentials(
            text("endpoint") ?: throw IllegalStateException("The A4x token of region $region has no endpoint."),
            text("token") ?: throw IllegalStateException("The A4x token of region $region has no token."),
            text("appId"),
        )
        ShadowCredentials.cache.withLock { CacheMap.entries[region] = A4xCredentialsEntry(credentials, AppWallClock.now(true)) }
        return credentials
    }
}
