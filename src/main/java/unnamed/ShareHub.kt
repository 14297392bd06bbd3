package unnamed

/**
 * The account-wide sharing calls of the device-sharing channel (FkBridgeService: getAbility,
 * listApprovals, cancelSharing). listApprovals gathers the share approvals of each a4x device of
 * the device list (ApprovalListFetcher). The code holds no request for a device's sharing info
 * nor for cancelling a share, so those two fail with ActionNotSupport (FkBridgeService answers the
 * error result) until their endpoints are known.
 */
object ShareHub {
    suspend fun getSharingInfo(serialNumber: String): SharingInfo =
        throw ApiResultCode.ActionNotSupport.generateException("$serialNumber: no sharing-info request in the code")

    suspend fun listApprovals(): List<DeviceSharingApproval> {
        val devices = ApiCaller.devicesById.values.filter { it.generation == DeviceGeneration.A4x }
        val fetcher = ApprovalListFetcher()
        return devices.flatMap { fetcher.listApprovals(it.deviceId) }
    }

    suspend fun cancel(shareId: String) {
        throw ApiResultCode.ActionNotSupport.generateException("$shareId: no cancel-sharing request in the code")
    }
}
