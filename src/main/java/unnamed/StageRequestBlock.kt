package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Sends a subscription request for a stage: [taskId] 23 creates a subscription (a StageRequest) and 24
 * a trial subscription (a CreateTrialSubscriptionRequest). The request itself is the SubscriptionRequestTask of
 * that id.
 */
class StageRequestBlock(
    val payload: Any?,
    val stage: String?,
    val completion: Continuation<Any?>?,
    val taskId: Int,
) : suspend (CoroutineScope) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? =
        SubscriptionRequestTask(payload, stage, taskId).invoke(scope)
}
