package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.withContext

/**
 * The sharing channel's listApprovals method: lists the approvals on the service's own worker pool.
 */
class ApprovalListCoroutine(
    val service: FkBridgeService,
    val completion: Continuation<Any?>?,
    val index: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(argument: Any?): Any? =
        withContext(service.context) { service.listApprovals() }
}
