package unnamed

/**
 * The "replay" media source command under the name P2pMediaSource, ReplayMediaSource and
 * A4xWebRtcPlayerSource check for: the same ReplayCommand, with the names they read its values by.
 */
typealias ReplayChannelRequest = ReplayCommand

/** The replay start point in milliseconds. */
val ReplayCommand.startTimeStamp: Long
    get() = startTimeMs

val ReplayCommand.startTime: Long
    get() = startTimeMs

/** Whether the replay plays its audio. */
val ReplayCommand.speakerEnabled: Boolean
    get() = withAudio

/** Whether the replay's audio is muted. */
val ReplayCommand.isMuteRemote: Boolean
    get() = !withAudio
