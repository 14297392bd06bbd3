package unnamed

/**
 * The "changeResolution" media-source command under the name Session, A4xWebRtcPlayerSource and
 * LiveResolutionTask give it (NetvueRelayConnection and P2pMediaSource call it
 * ChangeResolutionCommand).
 */
typealias TrackInfo = ChangeResolutionCommand
