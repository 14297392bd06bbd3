package unnamed

/** A relay channel of a play ticket (DeviceCloudClient.getPlayTicket): its token, channel name and uid. */
class RelayPlayParam(@JvmField val token: String, @JvmField val channel: String, @JvmField val uid: Int) :
    DevicePlayChannelParam {
    override fun toString(): String = "RelayPlayParam(channel=$channel, uid=$uid)"
}
