package unnamed

/*
 * Other names the media sources (P2pMediaSource, NetvueRelayConnection, A4xWebRtcPlayerSource,
 * RingCallMediaSource, LivePlayer, SensorSource) use for classes the app already has.
 */

/** A channel's video parameters, as the channel reports them (a SealedPayloadBase). */
typealias VideoChannelInfo = VideoParams

/** A channel's audio parameters, as the channel reports them (a SealedPayloadBase). */
typealias AudioChannelInfo = AudioConfigData

/** A camera (sensor) id of a multi-sensor device, as SensorSource takes them. */
typealias SensorId = Int
