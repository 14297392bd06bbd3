package unnamed

import kotlinx.coroutines.withContext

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
