package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A subscription request with one request object: [index] 7 lists the subscriptions with a
 * ListDataRequest status, 8 fetches one subscription, 9 verifies an App Store receipt and 10 a Google
 * Play receipt.
 */
class ServiceBlock(
    val request: Any?,
    val completion: Continuation<Any?>?,
    val index: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val api = AppServices.accountManager.cloudServiceApi
        return when (index) {
            7 -> api.listServiceData(request as ListDataRequest)
            8 -> api.getServiceSubscription(request as SubscriptionRequest)
            9 -> api.verifyAppleReceipt(request as AppleReceiptRequest)
            10 -> api.verifyGoogleReceipt(request as GoogleReceiptRequest)
            else -> throw IllegalArgumentException("No subscription request for index $index")
        }
    }
}
