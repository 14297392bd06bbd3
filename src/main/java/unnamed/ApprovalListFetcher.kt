/*
 * Turns the share requests listed for one device into DeviceSharingApproval values. A record is
 * dropped if it lacks a sender, receiver, device name, share link, user name or description. Any
 * throwable from the listing or mapping is logged and yields an empty list.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

class ApprovalListFetcher {

  suspend fun listApprovals(deviceId: String): List<DeviceSharingApproval> = coroutineScope {
    try {
      // A null result from list becomes an empty list through orEmpty below.
      A4xShareRequests.list(deviceId)
        ?.mapNotNull { model ->
          val modelDeviceId = model.senderId?.toString() ?: return@mapNotNull null
          val discoverableDeviceId = model.receiverId?.toString() ?: return@mapNotNull null
          val babyName = model.deviceName ?: return@mapNotNull null
          // Links without the "share:" prefix are turned into share URIs
          val instanceId =
            model.shareLink?.let {
              if (!it.startsWith("share:")) {
                "a4x-share://$it"
              } else {
                it
              }
            } ?: return@mapNotNull null
          val shareState = model.userName ?: return@mapNotNull null
          val currentBalance = model.description ?: return@mapNotNull null

          sharingApproval(
            id = modelDeviceId,
            targetId = discoverableDeviceId,
            shareId = instanceId,
            deviceName = babyName,
            userName = shareState,
            description = currentBalance,
            region = model.region,
            serialNumber = deviceId,
          )
        }
        .orEmpty()
    } catch (ex: Throwable) {
      AppLogger.info("Failed to list approval from $deviceId. cause: ${ex.message}")
      emptyList()
    }
  }

}
