package unnamed

/**
 * The IoT region a device is served from: the region name, the group id, whether the user owns
 * the devices of the group, and the IoT endpoint. IotMqttRouter builds one MQTT client and one
 * IoT data client for each of them.
 */
data class RegionEnum(
    @JvmField val regionName: String,
    @JvmField val groupId: Int,
    @JvmField val isOwner: Boolean,
    @JvmField val endpoint: String,
)
