package unnamed

/**
 * A direct channel of a play ticket (DeviceCloudClient.getPlayTicket): where to connect, over which
 * protocol, with which ticket, and its priority among the offered channels.
 */
class ChannelPlayParam(
    @JvmField val address: String,
    @JvmField val port: Int,
    @JvmField val protocol: String,
    @JvmField val ticket: String,
    @JvmField val priority: Int,
) : DevicePlayChannelParam {
    override fun toString(): String =
        "ChannelPlayParam(address=$address, port=$port, protocol=$protocol, priority=$priority)"
}
