package unnamed

/**
 * How a ring-call source connects one channel of the call ("MediaPlayerSourceRingCallConnectionParams",
 * which RingCallMediaSource.connect requires): the channel and the relay server's credentials for it
 * (address, port, SSL port and ticket, as SessionCommandAction fills ConnectionParams).
 */
class RingCallConnectParams(
    @JvmField val channelType: ChannelType,
    @JvmField val credentials: ConnectionParams,
) : ConnectMode("RingCall")
