package unnamed

/**
 * A pending request to share an a4x device, as ApprovalListFetcher turns it into a
 * DeviceSharingApproval: the ids of the requesting and the receiving user, the device's name, the
 * share link, the requesting user's name, and the optional description and region.
 */
class A4xShareRequest(
    val senderId: Long?,
    val receiverId: Long?,
    val deviceName: String?,
    val shareLink: String?,
    val userName: String?,
    val description: String?,
    val region: String?,
)

/** The a4x cloud's share requests of a device (A4xListDeviceShareRequestsResponse). */
object A4xShareRequests {
    /**
     * The code holds no request for listing a device's share requests (only the reply's serializer),
     * so this fails with ActionNotSupport until the endpoint is known; ApprovalListFetcher logs the
     * failure and lists no approvals for the device.
     */
    suspend fun list(serialNumber: String): List<A4xShareRequest>? =
        throw ApiResultCode.ActionNotSupport.generateException("$serialNumber: no list-share-requests request in the code")

    /**
     * Sends the answer to a share request (ShareJob) for the device's key. The code holds no request
     * for it either, so this fails with ActionNotSupport, which acceptApproval/rejectApproval report.
     */
    suspend fun handleShareApproval(request: ShareApprovalRequest, deviceKey: String?): Unit =
        throw ApiResultCode.ActionNotSupport.generateException("${request.shareLink}: no share-approval request in the code (device $deviceKey)")
}

/** Builds a DeviceSharingApproval with named arguments (its constructor is Java's, which takes none). */
fun sharingApproval(
    id: String,
    targetId: String,
    shareId: String,
    deviceName: String,
    userName: String,
    description: String?,
    region: String?,
    serialNumber: String,
): DeviceSharingApproval = DeviceSharingApproval(id, targetId, serialNumber, shareId, deviceName, userName, description, region)
