package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A cloud service request with one request object: [index] 0 fetches one cloud service
 * (a GetCloudServiceRequest), 1 the cloud service state of a device (a DeviceStatusRequest).
 */
class CloudRequestBlock(
    val request: Any,
    val completion: Continuation<Any?>?,
    val index: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val api = AppServices.accountManager.cloudServiceApi
        return when (index) {
            0 -> api.getServiceInfo(request as GetCloudServiceRequest)
            1 -> api.getDeviceCloudService(request as DeviceStatusRequest)
            else -> throw IllegalArgumentException("No cloud service request for index $index")
        }
    }
}
