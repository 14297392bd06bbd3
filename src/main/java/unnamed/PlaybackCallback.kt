package unnamed

/**
 * What A4xWebRtcPlayerSource hears back from RtcClient.playback (a seek or a replay start): success,
 * or a failure code with or without a message.
 */
interface PlaybackCallback {
    fun onSuccess()

    fun onFailed(code: Int, msg: String?)

    fun onFailed(code: Int)
}
