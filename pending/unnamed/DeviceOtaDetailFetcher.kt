package unnamed

import com.netviewtech.sdk.http.NVHttpResponseException

class DeviceOtaDetailFetcher(
    cacheTtl: Long?,
    valueKey: String
) : DeviceDataSource<OtaDetail>(cacheTtl, valueKey) {
    override val isLocalSource: Boolean = true

    override fun mergeChangedFields(cached: OtaDetail, remote: OtaDetail): Boolean {
        return false
    }

    override fun persist(device: DeviceInfo, detail: OtaDetail, callback: Callback) {
        DataSourceSupport.rejectWrite(this, device, detail)
    }

    override suspend fun fetchRemote(device: DeviceInfo): OtaDetail? {
        val deviceId = device.deviceId
        val serial = ErrorReporter.getSerialNumber(deviceId)
        AppHelper.debugLazy(LogEvent(deviceId, serial, 1))
        ErrorReporter.checkKickedOut(deviceId)
        return try {
            ApiHolder.api.getOtaDetail(
                serial = serial,
                otaVersion = device.otaVersion
            ) ?: OtaDetail(deviceId)
        } catch (e: KickedOutException) {
            val m = ErrorMessageSupplier3(deviceId, serial, e, 0)
            AppHelper.errorLazy(m)
            ErrorReporter.recordKickedOut(deviceId, e)
        } catch (e: Exception) {
            val m = ErrorMessageSupplier4(0, e, deviceId, serial)
            AppHelper.errorLazy(m)
            if (e is NVHttpResponseException && getResultCode(e.g) == ApiResultCode.DeviceNotOnline) {
                AppHelper.warnMessage(concatStrings(deviceId, "", serial, ", failed to fetch A4xOtaDetail when device is offline!"), 6, null, null)
                return OtaDetail(serial)
            }
            throw e
        }
    }
}
