package unnamed

/**
 * The "playLive" media source command under the name Session and A4xWebRtcPlayerSource check for:
 * the same PlayLiveCommand the playback session sends, so the sources receive it. Its two flags are
 * whether the play starts together with the speaker (primary) and with the microphone (secondary):
 * both are cleared on a retry, and Session/A4xWebRtcPlayerSource mute the speaker and the
 * microphone from them.
 */
typealias PlayCommand = PlayLiveCommand

/** Whether the speaker (remote audio) is on with the play. */
val PlayLiveCommand.speaker: Boolean
    get() = primary

/** Whether the microphone (talk) is on with the play. */
val PlayLiveCommand.mic: Boolean
    get() = secondary

val PlayLiveCommand.isCombinePlaySpeaker: Boolean
    get() = primary

val PlayLiveCommand.isCombinePlayMic: Boolean
    get() = secondary
