package unnamed

/**
 * The answer to an a4x device's share request, as ShareJob builds it: the requesting user's id, the
 * receiving user's id, the share link without its "a4x-share://" prefix, and whether it is approved.
 */
class ShareApprovalRequest(
    val senderId: Int,
    val receiverId: Int,
    val shareLink: String,
    val approved: Boolean,
)
