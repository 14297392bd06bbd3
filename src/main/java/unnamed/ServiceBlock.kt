package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A subscription request with one request object: [index] 7 lists the subscriptions with a
 * ListDataRequest status, 8 fetches one subscription, 9 verifies an App Store receipt and 10 a Google
 * Play receipt; 12 lists the open-door schedules of a device's schedule service (a ProductState),
 * up to SCHEDULE_LIMIT of them, in the device's region.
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
            12 -> {
                val sn = (request as ProductState).deviceId
                val region = ApiCaller.findDevice(sn)?.region ?: ""
                AccountManager.deviceApi.getDeviceOpenDoorScheduleList(SCHEDULE_LIMIT, sn, region)
            }
            else -> throw IllegalArgumentException("No subscription request for index $index")
        }
    }

    companion object {
        /** How many schedules listSchedules asks for: the code names no limit of its own. */
        const val SCHEDULE_LIMIT = 20
    }
}
