package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Lists the cloud services of the request's stage in its locale.
 */
class StageDetailBlock(
    val request: StageDetailRequest,
    val completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        AppServices.accountManager.cloudServiceApi.listServices(request)
}
