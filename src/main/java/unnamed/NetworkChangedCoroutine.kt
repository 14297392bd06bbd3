package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.withContext

/**
 * The connectivity channel's notifyNetworkChanged method: hands the call's arguments to the service on
 * its own worker.
 */
class NetworkChangedCoroutine(
    val service: FkBridgeService,
    val completion: Continuation<Any?>?,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(argument: Any?): Any? =
        withContext(service.context) { service.notifyNetworkChanged(argument) }
}
