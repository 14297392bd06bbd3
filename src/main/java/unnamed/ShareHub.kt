package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject

/**
 * The account-wide sharing calls of the device-sharing channel (FkBridgeService: getAbility,
 * listApprovals, cancelSharing). listApprovals gathers the share approvals of each a4x device of
 * the device list (ApprovalListFetcher). getSharingInfo asks the A4x API for the device's share id
 * (A4xGetShareIdRequest). The code holds no request for cancelling a share, so that fails with
 * ActionNotSupport (FkBridgeService answers the error result) until its endpoint is known.
 */
object ShareHub {
    /** The device's share id and its expiry (A4x device/getShareId), as DeviceSharingRelationshipShareInfo's JSON. */
    suspend fun getSharingInfo(serialNumber: String): SharingInfo {
        val device = DeviceManager.requireDevice(serialNumber, "getSharingInfo")
        val info = ApiHolder.api.getShareId(serialNumber, device.region)
        val shareId = info?.shareId ?: throw ApiResultCode.ServerInternalError.generateException("$serialNumber: the reply has no share id")
        val shareInfo = DeviceSharingRelationshipShareInfo(3, shareId, info.expireTime ?: 0L)
        return SharingInfo(Json.encodeToJsonElement(DeviceShareInfoSerializer.INSTANCE as KSerializer<DeviceSharingRelationshipShareInfo>, shareInfo).jsonObject)
    }

    suspend fun listApprovals(): List<DeviceSharingApproval> {
        val devices = ApiCaller.devicesById.values.filter { it.generation == DeviceGeneration.A4x }
        val fetcher = ApprovalListFetcher()
        return devices.flatMap { fetcher.listApprovals(it.deviceId) }
    }

    suspend fun cancel(shareId: String) {
        throw ApiResultCode.ActionNotSupport.generateException("$shareId: no cancel-sharing request in the code")
    }
}
