/*
 * Keeps a cached device profile on top of DeviceDataSource. fetchRemote loads the profile through
 * ApiHolder.getUserConfig, and persist saves it and then pushes its timezone to the device. Both
 * remote paths call checkKickedOut first and pass any TimerException to recordKickedOut.
 */
package unnamed

class DeviceConfigSource(
    expiryDuration: Long?,
    tag: String
) : DeviceDataSource<DeviceProfile>(expiryDuration, tag) {

    /**
     * Copies each field in spec.fields (as left by the A4xDeviceConfigFields call) whose getter on
     * oldData is non-null onto newData. Answers true if at least one field was copied and false if
     * all were null.
     */
    override fun mergeChangedFields(oldData: DeviceProfile, newData: DeviceProfile): Boolean {
        val spec = FieldMergeSpec()
        A4xDeviceConfig.A4xDeviceConfigFields(spec)
        var hasChanges = false
        for (field in spec.fields) {
            val v = field.getter(oldData)
            if (v != null) {
                field.setter(newData, v)
                hasChanges = true
            }
        }
        return hasChanges
    }

    override suspend fun fetchRemote(config: DeviceInfo): DeviceProfile {
        val serialNumber = config.serialNumber
        checkKickedOut(serialNumber)
        val resultSn = serialNumber.serialNumber3
        return try {
            val resultToken = config.token
            // A null response becomes a TimerException with code -2025, so it takes the same
            // recordKickedOut path as an API error.
            ApiHolder.instance.getUserConfig(resultSn, resultToken)
                ?: throw TimerException(-2025, "No A4xDeviceConfig response for $serialNumber!", null)
        } catch (e: TimerException) {
            recordKickedOut(serialNumber, e)
        }
    }

    override suspend fun persist(config: DeviceInfo, data: DeviceProfile) = updateTimezone(config, data)

    suspend fun updateTimezone(config: DeviceInfo, data: DeviceProfile) {
        val serialNumber = config.serialNumber
        checkKickedOut(serialNumber)
        try {
            ApiHolder.instance.updateUserConfig(data, config.token)
            val timezone = data.filter
            // The timezone is pushed only when the profile's filter value is non-empty. A failed
            // push is only logged and does not undo the saved config.
            if (timezone.isNullOrEmpty()) return
            val deviceApi = DeviceServiceHolder.instance.deviceApi
            try {
                deviceApi.updateDeviceTimeZone(
                    serialNumber, config.token, TimeZoneRequest(null, null, timezone)
                )
            } catch (e: Exception) {
                errorMessage("$serialNumber: update timezone $timezone failed. err: ${e.message}")
            }
        } catch (e: TimerException) {
            recordKickedOut(serialNumber, e)
        }
    }

}
