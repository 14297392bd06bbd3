package unnamed

/**
 * The running state ComponentHolder.correctTimestamp keeps for one recording: the frame intervals
 * found from the first frames, the last source PTS of each stream, the shared first PTS, the gap
 * offsets taken out of each stream and the audio start shift used when [alignAudioStart] is on.
 * An interval of -1 means it is not known yet.
 */
class TimestampCorrector(@JvmField val alignAudioStart: Boolean) {
    @JvmField var videoFrameIntervalMs: Long = -1L
    @JvmField var audioFrameIntervalMs: Long = -1L
    @JvmField var lastVideoPts: Long? = null
    @JvmField var lastAudioPts: Long? = null
    @JvmField var firstPts: Long? = null
    @JvmField var videoGapOffset: Long = 0L
    @JvmField var audioGapOffset: Long = 0L
    @JvmField var audioStartShift: Long = 0L
    @JvmField var audioStartAligned: Boolean = false
}
