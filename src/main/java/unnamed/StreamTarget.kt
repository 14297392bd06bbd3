package unnamed

/** What a live stream is played for: the call type and the connect mode. */
class StreamTarget(@JvmField val callType: DevicePlayChannelCallType, @JvmField val mode: ConnectMode)
