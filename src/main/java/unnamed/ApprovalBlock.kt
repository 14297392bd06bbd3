package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Answers a sharing approval: [index] 1 accepts it and 0 rejects it. ShareJob approves only with its
 * response 0, so accepting passes 0 and rejecting 1.
 */
class ApprovalBlock(
    val approval: DeviceSharingApproval,
    val completion: Continuation<Any?>?,
    val index: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        ShareJob(approval, if (index == 1) 0 else 1).run()
        return Unit
    }
}
