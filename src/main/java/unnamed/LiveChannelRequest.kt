package unnamed

/**
 * The "playLive" media source command under the name P2pMediaSource checks for: the same
 * PlayLiveCommand (see PlayCommand), read as whether the live play has its audio on (the speaker
 * flag) and whether talk is on (the microphone flag).
 */
typealias LiveChannelRequest = PlayLiveCommand

val PlayLiveCommand.withAudio: Boolean
    get() = primary

val PlayLiveCommand.talkEnabled: Boolean
    get() = secondary
