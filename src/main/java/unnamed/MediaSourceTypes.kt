package unnamed

/*
 * Other names the media sources (P2pMediaSource, NetvueRelayConnection, A4xWebRtcPlayerSource,
 * RingCallMediaSource, LivePlayer, SensorSource) use for classes the app already has.
 */

/** The renderer a source draws its video into (Session and AvSynchronizer take it as such). */
typealias TextureVideoRenderer = TextureVideoRenderer

/** The listener of codec info and playback events that AvSynchronizer reports to. */
typealias PlaybackListener = PlaybackListener

/** Feeds a source's video and audio frames, in sync, to the renderer and the audio track. */
internal typealias AvSynchronizer = AvSynchronizer

/** Watches a source's data flow for stalls and timeouts. */
typealias NetworkStallMonitor = NetworkStallMonitor

/** A channel's video parameters, as the channel reports them (a SealedPayloadBase). */
typealias VideoChannelInfo = VideoParams

/** A channel's audio parameters, as the channel reports them (a SealedPayloadBase). */
typealias AudioChannelInfo = AudioConfigData

/** A camera (sensor) id of a multi-sensor device, as SensorSource takes them. */
typealias SensorId = Int
