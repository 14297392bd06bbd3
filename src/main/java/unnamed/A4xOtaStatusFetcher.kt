/*
 * Supplies a device's OTA status, always fetched whole from the remote API: isReplaceOnly is true,
 * mergeChangedFields never merges and persist rejects writes. fetchRemote looks up the serial
 * number and checks kick-out before calling getOtaStatus. A null reply becomes an A4xException
 * with code -2025, which, like any A4xException from the call, is passed to A4xDeviceHelper.fail.
 */
package unnamed

class A4xOtaStatusFetcher(
    expireAfterSeconds: Long?,
    deviceId: String,
) : DeviceDataSource<A4xOtaStatusInfo>(expireAfterSeconds, deviceId) {

    override fun isReplaceOnly(): Boolean
        = true

    override fun mergeChangedFields(localValue: A4xOtaStatusInfo, remoteValue: A4xOtaStatusInfo): Boolean {
        return false
    }

    override suspend fun fetchRemote(deviceInfo: DeviceInfo): A4xOtaStatusInfo {
        val deviceId = deviceInfo.deviceId
        val a4xSn = A4xDeviceHelper.getSerialNumber(deviceId)
        A4xDeviceHelper.checkKickedOut(deviceId)
        try {
            return ApiHolder.api.getOtaStatus(a4xSn, deviceInfo.region)
                ?: throw A4xException(-2025, "No A4xOtaStatusInfo response for $deviceId!", null)
        } catch (e: A4xException) {
            A4xDeviceHelper.fail(deviceId, e)
        } catch (cause: Exception) {
            // Only a DeviceNotOnline result is turned into an empty status for the serial number;
            // every other error is rethrown.
            if (cause is NVHttpResponseException) {
                val info = cause.g.toResultCode()
                if (info == ApiResultCode.DeviceNotOnline) {
                    AppLog.w("$deviceId: a4xSn=$a4xSn, failed to fetch A4xOtaStatusInfo when device is offline!", 6, null, null)
                    return A4xOtaStatusInfo(a4xSn)
                }
            }
            throw cause
        }
    }

    override suspend fun persist(deviceInfo: DeviceInfo, value: A4xOtaStatusInfo) =
        DataSourceErrors.unsupportedWrite(this, deviceInfo, value)
}
