package unnamed

/**
 * What DeviceCloudClient.getWiFiList returns: the network the device is on now (null when none)
 * and the networks it found.
 */
class WiFiListResult(@JvmField val current: String?, @JvmField val list: List<WiFiInfo>) {
    override fun toString(): String = "WiFiListResult(current=$current, list=$list)"
}
