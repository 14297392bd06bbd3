package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * NetvueRelationshipService's change to one sharing relationship of a netvue device (the
 * relationship's id is the EventPayload3's first value): kind 1 disables it and 2 enables it (PUT
 * v1/sharing/{id} with "enabled"), 0 deletes it (DELETE v1/sharing/{id}); each under the device's region.
 */
class RelationshipTask(
    private val device: DeviceInfo,
    private val relationship: EventPayload3,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val api = AccountManager.deviceApi
        val id = relationship.timestampMillis
        return when (kind) {
            0 -> api.deleteSharing(id, device.region)
            else -> api.updateSharing(id, UpdateSharingRequest(buildJsonObject { put("enabled", kind == 2) }), device.region)
        }
    }
}
