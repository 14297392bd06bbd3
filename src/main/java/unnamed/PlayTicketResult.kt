package unnamed

/**
 * What DeviceCloudClient.getPlayTicket returns: the call type the device answered with and the
 * channels it offers, in the order of its reply.
 */
class PlayTicketResult(
    @JvmField val callType: DevicePlayChannelCallType,
    @JvmField val channels: List<DevicePlayChannelParam>,
) {
    override fun toString(): String = "PlayTicketResult(callType=$callType, channels=$channels)"
}
