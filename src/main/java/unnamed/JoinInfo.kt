package unnamed

/**
 * What a Session joins an Agora channel with (CoroutineChannelManager.createChannel): the channel
 * name and token from the channel params, the session id, whether the device runs on battery and
 * whether it supports OSD.
 */
class JoinInfo(
    @JvmField val channelName: String,
    @JvmField val token: String?,
    @JvmField val sessionId: Int,
    @JvmField val isBatteryDevice: Boolean,
    @JvmField val supportOsd: Boolean?,
)
