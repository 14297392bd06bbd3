package unnamed

/**
 * The "playLive" command: the stream target and which streams (primary, secondary) are asked for.
 * Without a target it plays with the default call type and mode.
 */
class PlayLiveCommand(@JvmField val target: StreamTarget?, @JvmField val primary: Boolean, @JvmField val secondary: Boolean) :
    MediaSourceCommand("playLive") {

    /**
     * The live params (the resolution) a live player plays with, which Session and P2pMediaSource
     * select the channel by (A4xWebRtcPlayerSource reads them as params).
     */
    lateinit var resolution: VideoResolution

    constructor(resolution: VideoResolution, speaker: Boolean, mic: Boolean) : this(null, speaker, mic) {
        this.resolution = resolution
    }

    val params: VideoResolution
        get() = resolution

    val callType: DevicePlayChannelCallType
        get() = target?.callType ?: DevicePlayChannelCallType.Play

    val mode: ConnectMode
        get() = target?.mode ?: ConnectMode.Play
}
