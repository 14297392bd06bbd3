package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.withContext

/**
 * The device sharing channel's methods of FkBridgeService: [index] picks the method, which runs on
 * the service's own worker pool with the call's argument map.
 */
class SharingCoroutine(
    val service: FkBridgeService,
    val completion: Continuation<Any?>?,
    val index: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(argument: Any?): Any? =
        withContext(service.context) {
            val map = argument as Map<*, *>?
            when (index) {
                11 -> service.getRelationshipsAbility(map)
                13 -> service.listRelationships(map)
                15 -> service.deleteRelationship(map)
                17 -> service.enableRelationship(map)
                19 -> service.disableRelationship(map)
                21 -> service.buildRelationshipByUserName(map)
                23 -> service.getSharingInfo(map)
                25 -> service.cancelSharing(map)
                2 -> service.acceptApproval(map)
                4 -> service.rejectApproval(map)
                6 -> service.createSharingLink(map)
                8 -> service.getSharingInfoByCode(map)
                10 -> service.finishSharingByUsingCode(map)
                else -> throw IllegalArgumentException("No sharing method for index $index")
            }
        }
}
