package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlinx.serialization.KSerializer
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
 * The user's collection storage (CloudServiceApi.getCollectionStorageSpace) on the cloud API's
 * dispatcher, answered with its result as the channel's other answers are; a failure is logged and
 * answered with a null space.
 */
suspend fun BridgeService.getCollectionStorageSpace(): Any? {
    @Suppress("UNCHECKED_CAST")
    val serializer = ResultWrapper.serializer(CollectionStorageSpaceSerializer.INSTANCE as KSerializer<CollectionStorageSpace>)
    return try {
        val space = withContext(CloudServiceApi.dispatcher) {
            AppServices.accountManager.cloudServiceApi.getCollectionStorageSpace()
        }
        jsonFormatter.encodeToString(serializer, ResultWrapper(space, ResultFormat(ApiResultCode.OK.value, "OK")))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        val errorResult = e.toErrorResult()
        AppLog.error("getCollectionStorageSpace failed: $errorResult", e)
        jsonFormatter.encodeToString(serializer, ResultWrapper(null, errorResult))
    }
}

/**
 * The cloud service channel's cached lists: index 3 lists the subscriptions on the service's own
 * worker pool, and index 1 (getCollectionStorageSpace) reads the user's collection storage.
 */
class CacheSyncCoroutine(
    val service: BridgeService,
    val completion: Continuation<Any?>?,
    val index: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(argument: Any?): Any? =
        when (index) {
            3 -> service.cacheSubscriptionsOnContext()
            1 -> service.getCollectionStorageSpace()
            else -> throw IllegalArgumentException("No cached list for index $index")
        }
}
