/*
 * Fetches a pair key for a serial number, retrying until the server returns one that matches
 * time1. The caller's job is first registered with PairBinder. Each round then fetches the key,
 * logs it and stores it in PairBinder.cache under PairBinder.lock. It returns the key when it
 * matches. Otherwise it waits for the key's expiry if that is shorter than time2, or 3 s if there
 * is no positive expiry.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.delay
import kotlinx.coroutines.job
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.Json

suspend fun FetchPairKeyWithRetry(parent: CoroutineScope, serialNumber: String, time1: Int, time2: Long): KeyPair? {
    val logger = AppHelper.logger
    // The parent scope's job must be a Deferred, otherwise this cast throws.
    PairBinder.replaceJob(parent.coroutineContext.job as Deferred<*>, serialNumber, PairInfo::job) { info, job -> info.job = job }
    var retryTimes = 0
    while (true) {
        val pair = AccountManager.deviceApi.getPairKey(serialNumber)
        val time = AppWallClock.elapsed(false)
        val expireIn = pair.expiresInMillis()
        val pairKeyStr = Json.Default.encodeToString(pair)
        logger.info("NVPairKey: sn:$serialNumber, time:$time, expireIn:$expireIn, key:$pairKeyStr")
        PairBinder.lock.withLock {
            PairBinder.cache.getOrPut(serialNumber) { PairInfo() }.apply {
                this.key = pair
                this.time = AppWallClock.elapsed(true)
            }
        }
        if (pair.matches(time1, serialNumber)) {
            logger.info("Using pair key ${pair.key} for $serialNumber.")
            return pair
        }
        val nextExpireIn = pair.expiresInMillis()
        retryTimes++
        AppHelper.warnMessage("NVPairKey: server returned a deprecated key ${pair.key} for $serialNumber (retry:$retryTimes, PairRecord: ${KeyPair.pairRecords[pair.key]}, expirationInMillis: $time1)!")
        // For example, with time2 = 60000, an expiry of 5000 waits 5 s and retries, while 90000
        // gives null at once.
        if (nextExpireIn != null && nextExpireIn > 0) {
            if (nextExpireIn < time2) {
                logger.info("Wait $nextExpireIn ms to get next pair key for $serialNumber!.")
                delay(nextExpireIn)
            } else {
                logger.info("Takes too long to get the next pair key for $serialNumber, skipped!.")
                return null
            }
        } else {
            logger.info("Try get pair key for $serialNumber again 3s later.")
            delay(3000L)
        }
        // The check runs after the wait, so at most ten fetches are made, and the tenth failure
        // still waits before returning null.
        if (retryTimes >= 10) {
            return null
        }
    }
}
