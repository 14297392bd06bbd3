package unnamed

import kotlinx.serialization.Serializable

/**
 * One sharing relationship of a netvue device as GET v1/sharings/device/{deviceId} lists it (an entry
 * of GetDeviceSharingRelationshipsResponse.sharings): the sharing's id (what PUT/DELETE
 * v1/sharing/{id} take), the user the device is shared with, whether the sharing is enabled, and the
 * user's nickname. NetvueRelationshipService hands each on as an EventPayload3 (id, user name,
 * enabled, nickname). The keys are not in the code; these are the plainest names for the four values
 * the app reads.
 */
@Serializable
class RelationshipData(
    val id: Long,
    val username: String,
    val enabled: Boolean = true,
    val nickname: String? = null,
)
