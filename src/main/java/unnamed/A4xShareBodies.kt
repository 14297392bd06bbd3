package unnamed

import kotlinx.serialization.Serializable

/**
 * POST device/undoshare (UndoShareTask, RelationshipState's delete): the owner withdraws the device's
 * share from one user. The key of the user's id ("userId") is CHOSEN, beside serialNumber as
 * UndoShareSelfBody carries it.
 */
@Serializable
class UndoShareRequest(@JvmField val serialNumber: String?, @JvmField val userId: Int) : A4xRequestBody()

/** POST device/sharelist (A4xApi.listShareUsers): the device whose share users are asked for. */
@Serializable
class ShareListBody(@JvmField val serialNumber: String) : A4xRequestBody()

/** POST device/getShareId (A4xGetShareIdRequest, A4xApi.getShareId): the device whose share id is asked for. */
@Serializable
class ShareIdBody(@JvmField val serialNumber: String) : A4xRequestBody()

/** One user an a4x device is shared with (A4xApi.listShareUsers): the user's id and name. */
class RelationshipEntry(@JvmField val userId: Long?, @JvmField val userName: String?)

/**
 * RelationshipState.closeChannel's task ("a4x.listRelationships"): the users the device [serialNumber]
 * is shared with, asked in [region] (ApiHolder.api.listShareUsers).
 */
class ListRelationshipsTask(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Any?>?,
    private val serialNumber: String,
    private val region: String?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? =
        ApiHolder.api.listShareUsers(serialNumber, region)
}
