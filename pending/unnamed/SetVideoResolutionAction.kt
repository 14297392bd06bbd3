package unnamed

class SetVideoResolutionAction(id: Long?, tag: String?) :
    DeviceDataSource(id, tag) {
    override suspend fun fetchRemote(info: DeviceInfo): RecapLinkData? {
        val deviceId = info.deviceId
        val sn = deviceId.sn
        deviceId.checkKickedOut()
        try {
            val response = ApiHolder.api.requestRaw(sn, info.token)
            val setting =
                response.data?.settings?.firstOrNull { it.toText() == "videoResolution" }
            // A missing videoResolution setting is not an error: it falls back to "mid" with modes
            // "mid" and "high".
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
                    throw IllegalArgumentException("Invalid videoResolution: $setting")
                }
            }
        } catch (ex: TimerException) {
            deviceId.recordKickedOut(ex)
        }
    }

    override fun mergeChangedFields(oldData: Any?, newData: Any?): Boolean {
        val o = oldData as RecapLinkData
        val n = newData as RecapLinkData
        // Returns true when either field is non-null on the old data. Both arguments must be
        // RecapLinkData, or the casts throw.
        return listOf<ConfigPair<RecapLinkData, Any?>>(
            ConfigPair(RecapLinkData::videoResolution, { data, value -> data.videoResolution = value as String? }),
            ConfigPair(RecapLinkData::supportedModes, { data, value -> data.supportedModes = value as List<String>? }),
        ).fold(false) { changed, (field1, field2) ->
            // A field that is set on the old data is copied over and counts as a change
            field1.invoke(o)?.let { field2.invoke(n, it); true } ?: changed
        }
    }

    override suspend fun persist(key: DeviceInfo, data: Any?): Any? {
        return setVideoResolution(key, data as RecapLinkData)
    }

    suspend fun setVideoResolution(key: DeviceInfo, value: RecapLinkData) {
        val deviceId = key.deviceId
        val sn = deviceId.sn
        
        val resolution = value.videoResolution
        
        // Try to get supportedModes from value or cache
        val supportedModes = value.supportedModes ?: (cache.getEntry(deviceId)?.value as RecapLinkData?)?.supportedModes

        // Rejects a null or empty resolution, or one not in supportedModes. For example, "high"
        // passes with ["mid", "high"] but "low" does not. An IllegalArgumentException is thrown and
        // the device is never contacted.
        if (resolution.isNullOrEmpty() || supportedModes.isNullOrEmpty() || !supportedModes.contains(resolution)) {
            throw IllegalArgumentException("Invalid videoResolution: $value")
        }

        // The kicked-out check runs before any network call, so a kicked-out device is not woken.
        deviceId.checkKickedOut()
        try {
            ApiHolder.api.wakeupDevice(sn, key.token)
        } catch (ex: Exception) {
            AppHelper.errorMessage(
                6,
                msg = "[$deviceId] wakeupDevice failed: ${ex.message}"
            )
        }
        try {
            ApiHolder.api.modifyDeviceAttributes(
                sn, key.token, listOf(VideoResolutionValue(resolution))
            )
        } catch (ex: TimerException) {
            AppHelper.errorMessage(
                6,
                msg = "$deviceId set video resolution failed. err: ${ex.describe()}"
            )
            deviceId.recordKickedOut(ex)
        } catch (ex: Exception) {
            AppHelper.errorMessage(
                6,
                msg = "$deviceId set video resolution failed. err: ${ex.describe()}"
            )
        }
    }
}
