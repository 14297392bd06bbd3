package unnamed

/**
 * The relay ticket of a relay source (NetvueRelayConnection.connect): asked of the camera behind the
 * source through its command service's play ticket (DeviceService.getPlayTicket, DeviceCloudClient for
 * fourth- and fifth-generation cameras, over IoT), for a call of [callType] on the Netvue relay and
 * the source's channel index. The first relay channel of the answer is the ticket; none (or a device
 * without a service) is null, which the relay source takes as a failed fetch.
 * CHOSEN: the request's timeout (the relay source's 10 s connect timeout, which bounds the fetch).
 */
object ChannelTicketFetcher {
    @JvmStatic
    suspend fun fetch(source: MediaSource, callType: DevicePlayChannelCallType): TicketEndpoint? {
        val device = (source as NetvueRelayConnection).config
        val service = device.service ?: return null
        val result = service.getPlayTicket(DeviceConfig(callType, StreamProvider.NetvueRelay, null, source.index), 10000L)
        val channel = result.channels.filterIsInstance<ChannelPlayParam>().firstOrNull() ?: return null
        return TicketEndpoint(channel.ticket, channel.port, channel.sslPort, channel.address, channel.type)
    }
}
