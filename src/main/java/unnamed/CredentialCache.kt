/*
 * Holds a shared mutex and a named executor. invalidateAll logs, then clears
 * RegistryMaps.registryByName while holding that mutex, so the clear never overlaps other holders
 * of the lock.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal object CredentialCache {
    val mutex = Mutex()
    val dispatcher = ThrowableUtils2.newNamedScheduledExecutor(4, "example.sts-credential-mgr")

    suspend fun invalidateAll() {
        LogUtils.logWithTag(CredentialCache::class.java, AppHelper.ZERO, "Invalidate all cached credentials.", 2)
        mutex.withLock { RegistryMaps.registryByName.clear() }
    }
}
