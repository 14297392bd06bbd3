package unnamed

/**
 * What a media source connects for: [Play] plays with the source's own defaults; a [CommandPayload]
 * plays with the live params a live player asks for (reconnectSource passes its play request so).
 */
open class ConnectMode protected constructor(@JvmField val name: String) {
    override fun toString(): String = name

    companion object {
        @JvmField
        val Play = ConnectMode("Play")
    }
}

/**
 * Play with these live params (the resolution a live player plays at): A4xWebRtcPlayerSource asks
 * for its live ticket with them.
 */
class CommandPayload(@JvmField val liveParams: VideoResolution) : ConnectMode("Play")
