package unnamed

/**
 * The per-second timing of a media session's samples (was ServiceHub's kind 9): four timestamp
 * batchers, two keyed by the samples' own timestamps (audio, video) and two by the clock when they
 * arrived, and the settings of their last closed one-second groups. SessionTracer feeds it every
 * media packet (onPacket).
 */
class MediaTimingStats {

    /** The last closed groups: (source audio, source video) and (clock audio, clock video). */
    @JvmField
    var settings: TrackSettingsHolder
    private val audioSource: TimestampBatcher
    private val videoSource: TimestampBatcher
    private val audioClock: TimestampBatcher
    private val videoClock: TimestampBatcher

    /** Starts four empty timestamp batchers and a holder of empty settings. */
    init {
        settings = TrackSettingsHolder(EncodedPair(
            TrackSettings(emptySet<Any?>(), emptySet<Any?>(), emptyList<Any?>(), 0L),
            TrackSettings(emptySet<Any?>(), emptySet<Any?>(), emptyList<Any?>(), 0L)
        ) , EncodedPair(
            TrackSettings(emptySet<Any?>(), emptySet<Any?>(), emptyList<Any?>(), 0L),
            TrackSettings(emptySet<Any?>(), emptySet<Any?>(), emptyList<Any?>(), 0L)
        ))
        audioSource = TimestampBatcher()
        videoSource = TimestampBatcher()
        audioClock = TimestampBatcher()
        videoClock = TimestampBatcher()
    }

    /**
     * Both addTimestamp results are stored before the || is evaluated, so both batchers always
     * receive the sample. The return is true, and the settings are rebuilt, only if either batcher
     * accepted it. Other media types are ignored and return false.
     */
    fun tryEnqueue(packet: MediaFrame, amount: Int): Boolean {
        val timestamp = packet.timestamp
        val nowNanos = AppWallClock.getNowNanos(false)
        val mediaType = packet.source
        when (mediaType) {
            PayloadResult.AUDIO -> {
                val sourceAdded = audioSource.addTimestamp(timestamp, amount, null)
                val clockAdded = audioClock.addTimestamp(nowNanos, amount, timestamp)
                if (sourceAdded || clockAdded) { rebuildPipeline(); return true }
            }
            PayloadResult.VIDEO -> {
                val sourceAdded = videoSource.addTimestamp(timestamp, amount, null)
                val clockAdded = videoClock.addTimestamp(nowNanos, amount, timestamp)
                if (sourceAdded || clockAdded) { rebuildPipeline(); return true }
            }
            else -> {}
        }
        return false
    }

    /**
     * The first pair comes from the source-timestamp batchers (audio, video) and the second pair
     * from the clock batchers (audio, video): each batcher's last closed group.
     */
    fun rebuildPipeline() {
        val sourceBuffers = EncodedPair(
            audioSource.trackSetting as TrackSettings,
            videoSource.trackSetting as TrackSettings
        )
        val clockBuffers = EncodedPair(
            audioClock.trackSetting as TrackSettings,
            videoClock.trackSetting as TrackSettings
        )
        settings = TrackSettingsHolder(sourceBuffers, clockBuffers)
    }
}
