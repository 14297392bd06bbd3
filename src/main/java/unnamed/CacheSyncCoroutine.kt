package unnamed

import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import unnamed.FkBridgeService as BridgeService

/**
 * Runs on the caller's context, with no dispatcher switch.
 */
suspend fun BridgeService.cacheSubscriptions(): Any? {
    return listSubscriptions()
}

// Runs listSubscriptions on the service's own dispatcher
suspend fun BridgeService.cacheSubscriptionsOnContext(): Any? {
    return withContext(context) {
        listSubscriptions()
    }
}

suspend fun BridgeService.cacheCloudServices(): Any? {
    return getCloudServiceList()
}

// Runs getCloudServiceList on the service's own dispatcher
suspend fun BridgeService.cacheCloudServicesOnContext(): Any? {
    return withContext(context) {
        getCloudServiceList()
    }
}

/**
 * The cloud service channel's cached lists: index 3 lists the subscriptions and index 1 the cloud
 * services, each on the service's own worker pool.
 */
class CacheSyncCoroutine(
    val service: BridgeService,
    val completion: Continuation<Any?>?,
    val index: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(argument: Any?): Any? =
        when (index) {
            3 -> service.cacheSubscriptionsOnContext()
            1 -> service.cacheCloudServicesOnContext()
            else -> throw IllegalArgumentException("No cached list for index $index")
        }
}
