package unnamed

/**
 * A relay channel of a play ticket (DeviceCloudClient.getPlayTicket): the relay server's address, its
 * port and TLS port, the ticket to present and the channel's type, as the device's answer gives them
 * (TicketEndpoint). The relay source connects with it (ChannelTicketFetcher).
 */
class ChannelPlayParam(
    @JvmField val address: String,
    @JvmField val port: Int,
    @JvmField val sslPort: Int,
    @JvmField val ticket: String,
    @JvmField val type: Int,
) : DevicePlayChannelParam {
    override fun toString(): String =
        "ChannelPlayParam(address=$address, port=$port, sslPort=$sslPort, type=$type)"
}
