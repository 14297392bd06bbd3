package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json

/**
 * NetvueRelationshipService.listRelationships' request: the sharing relationships of a netvue device
 * (GET v1/sharings/device/{deviceId}, the device's numeric id under its region), each decoded as a
 * RelationshipData; entries that do not decode are left out.
 */
class NetvueRelationshipListTask(
    private val device: DeviceInfo,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Any? {
    private val json = Json { ignoreUnknownKeys = true }

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val response = AccountManager.deviceApi.getDeviceSharingRelationships(device.findDeviceId.toInt(), ApiVersion.V1, device.region)
        return response.sharings.mapNotNull {
            try {
                json.decodeFromJsonElement(RelationshipData.serializer(), it.fields)
            } catch (e: Exception) {
                null
            }
        }
    }
}
