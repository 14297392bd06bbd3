package unnamed

/**
 * The IoT region a listed device is served from (IotMqttRouter.refreshDevices builds one MQTT and one
 * IoT data client per region): the device's IoT region and endpoint, its group, and whether the
 * signed-in user owns it. A device without an IoT region or endpoint has none.
 */
object RegionResolver {
    fun regionOf(device: RawDeviceInfo): RegionEnum? {
        val region = device.iotRegion
        val endpoint = device.iotEndpoint
        if (region.isNullOrBlank() || endpoint.isNullOrBlank()) {
            return null
        }
        val userId = (AccountManager.holder.value as UserInfoStore?)?.getCachedUserInfo()?.userId
        return RegionEnum(region, device.groupId, device.ownerID == userId, endpoint)
    }
}
