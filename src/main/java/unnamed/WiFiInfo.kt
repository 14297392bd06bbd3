package unnamed

/** One network a device found (WiFiListResult.list): its name, signal, channel and whether it is secured. */
class WiFiInfo(
    @JvmField val ssid: String,
    @JvmField val signal: Int,
    @JvmField val channel: Int,
    @JvmField val secured: Boolean,
) {
    override fun toString(): String = "WiFiInfo(ssid=$ssid, signal=$signal, channel=$channel, secured=$secured)"
}
