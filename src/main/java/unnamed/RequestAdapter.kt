/*
 * Reads a device's time-zone settings from the remote device API into a RemoteLimit, merges
 * changed values into another RemoteLimit, and writes non-default settings back. fetchRemote
 * supplies the values, mergeChangedFields copies the differing ones into the target, and persist
 * sends them.
 */
package unnamed

class RequestAdapter(
    deviceId: Long?,
    chapterId: String?,
) : DeviceDataSource<RemoteLimit>(deviceId, chapterId.orEmpty()) {
    override suspend fun fetchRemote(device: DeviceInfo): RemoteLimit {
        AppHelper.debugLazy { device.serialNumber }

        val resp = try {
            // A missing region is sent as an empty string; any exception yields an empty default
            // response, so a failed fetch returns default values instead of throwing.
            AccountManager.deviceApi.getDeviceTimeZone(device.serialNumber, device.region ?: "")
        } catch (e: Exception) {
            GetDeviceTimeZoneResponse()
        }

        return RemoteLimit(resp.enabled, resp.offset, resp.zone)
    }

    override fun mergeChangedFields(source: RemoteLimit, target: RemoteLimit): Boolean {
        var hasChanged = false

        listOf(
            { limit: RemoteLimit -> limit.enabled } to { limit: RemoteLimit, value: Any ->
                limit.enabled = value as Boolean
            },
            { limit: RemoteLimit -> limit.offset } to { limit: RemoteLimit, value: Any ->
                limit.offset = value as Int
            },
            { limit: RemoteLimit -> limit.zone } to { limit: RemoteLimit, value: Any ->
                limit.zone = value as String
            },
        ).forEach { (getter, setter) ->
            getter.invoke(source)?.takeIf { it != getter.invoke(target) }?.let { setter.invoke(target, it); hasChanged = true }
        }

        return hasChanged
    }

    override suspend fun persist(device: DeviceInfo, limit: RemoteLimit) {
        // A setting equal to the no-argument TimeZoneSetting() default becomes null, and nothing
        // is sent.
        val setting = TimeZoneSetting(limit.enabled, limit.offset, limit.zone)
            .takeIf { it != TimeZoneSetting() }

        if (setting != null && setting != TimeZoneSetting()) {
            AccountManager.deviceApi.updateDeviceTimeZone(
                device.serialNumber,
                device.region ?: "",
                setting,
            )
        }
    }
}
