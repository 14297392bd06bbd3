package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A cloud service list request without arguments: [index] 0 lists the user's subscriptions, 1 the
 * cloud services of every stage (no stage filter, the server's default locale). [kind] is kept as given.
 */
class CloudListBlock(
    val kind: Int,
    val completion: Continuation<Any?>?,
    val index: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val api = AppServices.accountManager.cloudServiceApi
        return when (index) {
            0 -> api.listSubscriptions()
            1 -> api.listServices(ListCloudServicesRequest("", null))
            else -> throw IllegalArgumentException("No cloud service list for index $index")
        }
    }
}
