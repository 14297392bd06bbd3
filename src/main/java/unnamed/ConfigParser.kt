package unnamed

/**
 * Makes the P2P source's direct connection to a camera (P2pMediaSource.findLanConnection, with the address
 * a LAN discovery found, and findUpnpConnection, with the configured UPnP address): the LAN channel,
 * LanChannel, to ip:port, which authenticates with the signed-in user's id and the camera's key and traces
 * to the session's tracer.
 */
object ConfigParser {
    @JvmStatic
    fun createConnection(
        name: String,
        ip: String,
        port: Int,
        password: String,
        userId: Int,
        eventBus: SessionTracer?
    ): ChannelSelector? =
        // CHOSEN: the normal network timeouts (3 s); the code does not say when a network counts as slow.
        LanChannel(name, ip, port, userId.toString(), password, false, eventBus)
}
