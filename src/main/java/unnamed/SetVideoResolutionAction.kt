/*
 * A device data source for the video resolution setting. fetchRemote reads the device attributes
 * and returns RecapLinkData holding the current mode and the supported modes. When the attribute
 * is absent it falls back to "mid" with ["mid", "high"]. persist checks the requested mode against
 * the supported modes, taken from the value or from cached data, wakes the device and writes the
 * attribute. A4xException from either API call is handed to ErrorReporter.recordKickedOut.
 */
package unnamed

class SetVideoResolutionAction(id: Long?, tag: String?) :
    DeviceDataSource<Any?>(id, tag.orEmpty()) {
    override suspend fun fetchRemote(info: DeviceInfo): RecapLinkData? {
        val deviceId = info.deviceId
        val sn = ErrorReporter.getSerialNumber(deviceId)
        // Runs before any network call, so a device already known as kicked out is checked first.
        ErrorReporter.checkKickedOut(deviceId)
        try {
            val response = ApiHolder.api.getDeviceAttributes(sn, info.region)
            val setting =
                response?.firstOrNull { it.name == "videoResolution" }
            return when (setting) {
                null -> {
                    RecapLinkData("mid", listOf("mid", "high"))
                }
                is VideoResolutionValue -> {
                    val resolution = setting.videoResolution
                    val supportedModes = setting.supportedModes
                    AppHelper.infoMessage(
                        AppHelper.ZERO,
                        "videoResolution:$resolution, supportedModes:$supportedModes"
                    )
                    RecapLinkData(resolution, supportedModes)
                }
                else -> {
                    // An attribute of any other type throws IllegalArgumentException. It is not an
                    // A4xException, so it escapes the catch below.
                    throw IllegalArgumentException("Invalid videoResolution: $setting")
                }
            }
        } catch (ex: A4xException) {
            ErrorReporter.recordKickedOut(deviceId, ex)
        }
    }

    override fun mergeChangedFields(oldData: Any?, newData: Any?): Boolean {
        val o = oldData as RecapLinkData
        val n = newData as RecapLinkData
        // Returns true if any selected field of the old data is non-null. fold visits both pairs,
        // so both setters can run.
        return listOf(
            ConfigPair(FieldSelector(21), Setter(7)),
            ConfigPair(FieldSelector(22), Setter(8)),
        ).fold(false) { changed, pair ->
            // A field that is set on the old data is copied over and counts as a change
            pair.left.invoke(o)?.let { pair.right.invoke(n, it); true } ?: changed
        }
    }

    override suspend fun persist(key: DeviceInfo, data: Any?) {
        // data must be RecapLinkData; anything else throws ClassCastException.
        return setVideoResolution(key, data as RecapLinkData)
    }

    suspend fun setVideoResolution(key: DeviceInfo, value: RecapLinkData) {
        val deviceId = key.deviceId
        val sn = ErrorReporter.getSerialNumber(deviceId)
        
        val resolution = value.mode
        
        // Try to get supportedModes from value or cache
        val supportedModes = value.supportedModes ?: (cacheData(key.serialNumber)?.value as RecapLinkData?)?.supportedModes

        // Rejects a null or empty resolution, or one not in supportedModes. For example, "high"
        // passes with ["mid", "high"] but "low" does not. An IllegalArgumentException is thrown and
        // the device is never contacted.
        if (resolution.isNullOrEmpty() || supportedModes.isNullOrEmpty() || !supportedModes.contains(resolution)) {
            throw IllegalArgumentException("Invalid videoResolution: $value")
        }

        // Checked only after validation passes, so an invalid mode fails without touching the
        // kicked-out state.
        ErrorReporter.checkKickedOut(deviceId)
        try {
            // A wakeup failure is only logged, and the write below is still attempted.
            ApiHolder.api.wakeupDevice(sn, key.region)
        } catch (ex: Exception) {
            AppHelper.errorMessage(
                6, null,
                "[$deviceId] wakeupDevice failed: ${ex.message}", null
            )
        }
        try {
            ApiHolder.api.modifyDeviceAttributes(
                sn, key.region, listOf(VideoResolutionValue(resolution))
            )
        } catch (ex: A4xException) {
            AppHelper.errorMessage(
                6, null,
                "$deviceId set video resolution failed. err: ${Throwables.describe(ex)}", null
            )
            ErrorReporter.recordKickedOut(deviceId, ex)
        } catch (ex: Exception) {
            AppHelper.errorMessage(
                6, null,
                "$deviceId set video resolution failed. err: ${Throwables.describe(ex)}", null
            )
            // Any other exception is logged and rethrown to the caller of persist.
            throw ex
        }
    }
}
