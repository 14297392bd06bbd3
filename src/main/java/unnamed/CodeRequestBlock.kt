package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A cloud service request that takes one code: [kind] 1 checks an activation (sales) code and 2 fetches
 * a campaign by its service key. The request is the one ServiceRequestCoroutine runs for that case.
 */
class CodeRequestBlock(
    val kind: Int,
    val completion: Continuation<Any?>?,
    val input: String,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = ServiceRequestCoroutine(kind, input).invoke(scope)
}
