package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * buildRelationshipByUserName's request: shares a device with the user of the given name. Kind 1 is
 * the netvue device's (POST v1/sharings with the device's numeric id and the user name, under the
 * device's region). Kind 0 is the a4x device's (RelationshipState), whose request is not in the code:
 * it is answered ActionNotSupport.
 */
class FetchByKeyTask(
    private val device: Any,
    private val key: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        1 -> {
            val info = device as DeviceInfo
            AccountManager.deviceApi.addDeviceSharingRelationship(StatusPayload(info.findDeviceId.toInt(), key), info.region)
        }
        else -> throw ApiResultCode.ActionNotSupport.generateException("$device: no request to share an a4x device by user name in the code")
    }
}
