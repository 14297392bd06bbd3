package unnamed

/**
 * The handler an A4xWebRtcPlayerSource reports to: the result of a seek or of a replay start, each
 * with the index (sensor) of the source; on failure the client's code and message. RtcClient asks
 * the same handler for the microphone permission (PeriodMatcher).
 */
interface WebRtcPlaybackHandler : PeriodMatcher {
    fun onSeekSuc(index: Int)

    fun onSeekFail(index: Int, code: Int, msg: String?)

    fun onRePlaySuc(index: Int)

    fun onRePlayFail(index: Int, code: Int, msg: String?)
}
