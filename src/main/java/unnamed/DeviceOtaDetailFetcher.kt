/*
 * Loads a device's OTA detail from the remote API as a read-only data source. Cached values are
 * replaced whole and never merged, and any write is rejected. Fetch failures are logged, and an
 * offline device yields an empty detail instead of an error.
 */
package unnamed

class DeviceOtaDetailFetcher(
    cacheTtl: Long?,
    valueKey: String
) : DeviceDataSource<A4xOtaDetail>(cacheTtl, valueKey) {
    override fun isReplaceOnly(): Boolean = true

    /**
     * Returning false reports that no fields were merged, which matches the replace-only mode
     * above.
     */
    override fun mergeChangedFields(cached: A4xOtaDetail, remote: A4xOtaDetail): Boolean {
        return false
    }

    override suspend fun persist(device: DeviceInfo, detail: A4xOtaDetail) {
        DataSourceErrors.unsupportedWrite(this, device, detail)
    }

    override suspend fun fetchRemote(device: DeviceInfo): A4xOtaDetail {
        val deviceId = device.deviceId
        val serial = ErrorReporter.getSerialNumber(deviceId)
        AppHelper.debugLazy(LogEvent(deviceId, serial, 1))
        ErrorReporter.checkKickedOut(deviceId)
        return try {
            // The version is sent as a string, or as null when it is unset. A null response
            // becomes a detail keyed by the device id.
            ApiHolder.api.getOtaDetail(
                serial = serial,
                otaVersion = device.version?.toString(),
                region = device.region
            ) ?: A4xOtaDetail(deviceId)
        } catch (e: NvAuthException) {
            val m = ShareErrorMessageSupplier(deviceId, serial, e, 0)
            AppHelper.errorLazy(m)
            ErrorReporter.recordKickedOut(deviceId, e)
        } catch (e: Exception) {
            val m = TwoArgErrorMessageSupplier(0, e, deviceId, serial)
            AppHelper.errorLazy(m)
            // Only a DeviceNotOnline result code is recovered here; every other failure is
            // rethrown after logging.
            if (e is NVHttpResponseException && e.g.toResultCode() == ApiResultCode.DeviceNotOnline) {
                AppHelper.warnMessage(Strings.concat(deviceId, "", serial, ", failed to fetch A4xOtaDetail when device is offline!"), 6, null, null)
                return A4xOtaDetail(serial)
            }
            throw e
        }
    }
}
