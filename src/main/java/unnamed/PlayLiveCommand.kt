package unnamed

/**
 * The "playLive" command: the stream target and which streams (primary, secondary) are asked for.
 * Without a target it plays with the default call type and mode.
 */
class PlayLiveCommand(@JvmField val target: StreamTarget?, @JvmField val primary: Boolean, @JvmField val secondary: Boolean) :
    MediaSourceCommand("playLive") {

    val callType: DevicePlayChannelCallType
        get() = target?.callType ?: DevicePlayChannelCallType.Play

    val mode: ConnectMode
        get() = target?.mode ?: ConnectMode.Play
}
