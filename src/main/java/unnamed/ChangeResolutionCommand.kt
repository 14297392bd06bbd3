package unnamed

/**
 * The "changeResolution" media-source command: switch the live stream to another resolution.
 * Session, P2pMediaSource and NetvueRelayConnection map the resolution to a channel quality;
 * A4xWebRtcPlayerSource reads it as streamInfo and requests a live ticket for it.
 */
class ChangeResolutionCommand(val resolution: VideoResolution) : MediaSourceCommand("changeResolution") {
    /** The resolution asked for, under the name A4xWebRtcPlayerSource reads it. */
    val streamInfo: VideoResolution
        get() = resolution

    override fun toString(): String = "ChangeResolutionCommand(resolution=$resolution)"
}
