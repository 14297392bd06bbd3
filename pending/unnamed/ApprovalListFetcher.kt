package unnamed

import io.ktor.client.request.get
import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.coroutineScope

class ApprovalListFetcher {

  /**
   * Any failure is logged and yields an empty list, as does a null response, so callers cannot
   * tell an error from having no approvals.
   */
  suspend fun listApprovals(deviceId: String): List<DeviceSharingApproval> = coroutineScope {
    try {
      dormancyApi.getApprovals(deviceId)
        ?.mapNotNull { model ->
          val modelDeviceId = model.deviceId?.toString() ?: return@mapNotNull null
          val discoverableDeviceId = model.discoverableDeviceId?.toString() ?: return@mapNotNull null
          val babyName = model.babyName ?: return@mapNotNull null
          // Links without the "share:" prefix are turned into share URIs
          val instanceId =
            model.instanceId?.let {
              if (!it.startsWith("share:")) {
                "a4x-share://$it"
              } else {
                it
              }
            } ?: return@mapNotNull null
          val shareState = model.shareState ?: return@mapNotNull null
          val currentBalance = model.currentBalance ?: return@mapNotNull null

          DeviceSharingApproval(
            deviceId = modelDeviceId,
            discoverableDeviceId = discoverableDeviceId,
            instanceId = instanceId,
            babyName = babyName,
            shareState = shareState,
            currentBalance = currentBalance,
            bnrConfig = model.bnrConfig,
            approvalSourceDeviceId = deviceId,
          )
        }
        .orEmpty()
    } catch (ex: Throwable) {
      info("Failed to list approval from $deviceId. cause: ${ex.message}")
      emptyList()
    }
  }

  suspend fun BabyApi.fetchBabyList(deviceId: String): BabyInfo? {
    return this.fetchBaby(deviceId)
  }

  suspend fun BabyApi.fetchBabyInfo(deviceId: String): HttpResponse {
    return client.get("/babies/$deviceId") { applyApi2Endpoint() }
  }
}
