/*
 * Returns cached or freshly fetched STS credentials for one account, owner flag, group, storage
 * type and region class, so concurrent callers with the same key wait on a single fetch. A job
 * registry guarded by CredentialCache.mutex picks one leader per key, and the others join its job.
 * All callers then read the shared credential map, and only those finding no usable entry fetch,
 * store and return new credentials.
 */
package unnamed

import java.util.Base64
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.job
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class StsCredentialLoader(
    private val region: String, private val storageType: StorageType, private val isOwner: Boolean, private val groupId: Int, private val accountId: Int
) {
    suspend fun load(scope: CoroutineScope): BaseCredentials {
        val logger = SdkLogger.DEFAULT
        // Regions starting with "cn-" in any case, such as "CN-North-1", count as non-global.
        val isGlobal = !region.lowercase().startsWith("cn-")
        val type = storageType.name
        val key = Base64.getEncoder().encode("$accountId:$isOwner:$groupId:$type:$isGlobal".toByteArray(Charsets.UTF_8)).decodeToString()
        val currentJob = Job()
        // The first caller for a key registers its job; later callers wait for it before reading the cache.
        val job = CredentialCache.mutex.withLock {
            val jobs = RegistryMaps.registryById
            val existing = jobs[key] as Job? ?: currentJob
            jobs[key] = existing
            existing
        }
        if (job != currentJob) {
            job.join()
        }
        val cached = CredentialCache.mutex.withLock {
            RegistryMaps.registryByName[key] as BaseCredentials?
        }
        val expiresAt = cached?.expiration
        if (cached != null) {
            // A cached entry with no expiration is reused indefinitely.
            if (expiresAt == null) {
                return cached.also { currentJob.complete() }
            }
            // Entries are refreshed 120000 units before expiry, so credentials expiring at
            // 1,000,000 are reused only while now is below 880,000.
            if (expiresAt - 120_000 > AppWallClock.now(true)) {
                return cached.also { currentJob.complete() }
            }
        }
        return try {
            SdkLogger.infoMessage(logger, "Requesting STS from the server. type: ${storageType.name} owner: $isOwner groupId: $groupId region: $region", scope::class.simpleName)
            val stsType = when (storageType) {
                StorageType.S3 -> if (isOwner) StsRoleType.S3Owner else StsRoleType.S3Share
                StorageType.IoT -> if (isOwner) StsRoleType.IoTOwner else StsRoleType.IoTShare
                else -> StsRoleType.Unknown
            }
            val sts = withContext(CredentialCache.dispatcher) {
                loadStsInternal(stsType, region, groupId)
            }
            // Expiry is now plus expires times 1000, so expires = 3600 gives now + 3,600,000.
            val credentials = BaseCredentials(sts.accessKeyId, sts.secretKey, sts.sessionToken, AppWallClock.now(true) + sts.expires * 1000)

            SdkLogger.infoMessage(logger, "Save STS credential to mem cache. key: $key", scope::class.simpleName)
            RegistryMaps.registryByName[key] = credentials
            credentials
        } catch (e: Throwable) {
            // Cancellation propagates. Any other failure returns credentials with empty strings
            // and expiry 0, which are never stored in the cache.
            if (e is CancellationException) throw e
            SdkLogger.errorMessage(2, null, "Failed to get STS credentials. " + e.message, scope::class.simpleName)
            BaseCredentials("", "", "", 0L)
        } finally {
            // The job is completed on every path, including the early returns above, which
            // releases callers waiting in join.
            currentJob.complete()
        }
    }
}
