package unnamed

import com.google.common.base.Preconditions

/**
 * The RTSP client's session listener: builds the tracks of a DESCRIBE response and restores the
 * client after a pause.
 * (Split out of ComponentHolder, which merged it with other roles.)
 */
class RtspTrackSetup {
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    constructor(rtspClient: RtspClient) {
        this.second = rtspClient
        this.first = MediaUtil.createHandler(null)
    }

    fun setupTracks(response: DescribeResponse) {
        val rtspClient = this.second as RtspClient
        var timing = SessionTiming.DEFAULT
        // Without a range attribute the default timing is kept. A range that fails to parse
        // reports a session error and starts no tracks.
        val range = (response.sessionDescription as SdpDescription).attributes["range"] as String?
        if (range != null) {
            try {
                timing = SessionTiming.parse(range)
            } catch (e: SdpParseException) {
                rtspClient.sessionListener.onSessionError("SDP format error.", e)
                return
            }
        }
        val uri = rtspClient.uri
        Helpers.checkNonNegative(4, "initialCapacity")
        var tracks = arrayOfNulls<Any>(4)
        var count = 0
        var index = 0
        while (true) {
            val descriptions = (response.sessionDescription as SdpDescription).mediaDescriptions
            if (index >= descriptions.count) {
                break
            }
            val media = descriptions.get(index) as SdpMedia
            // Only the listed encodings become tracks; any other media section is skipped
            // silently.
            when (AsciiUtil.toUpperCase(media.rtpMap.mediaEncoding)) {
                "MPEG4-GENERIC", "L8", "AC3", "AMR", "L16", "VP8", "VP9", "H264", "H265", "OPUS", "PCMA", "PCMU",
                "MP4A-LATM", "AMR-WB", "MP4V-ES", "H263-1998", "H263-2000" -> {
                    val track = RtspMediaPeriodSource(response.headers as RtspHeaderSet, media, uri)
                    val needed = count + 1
                    // The array starts with 4 slots and grows only when the next slot does not
                    // fit.
                    val capacity = Capacities.expand(tracks.size, needed)
                    if (capacity > tracks.size) {
                        tracks = tracks.copyOf(capacity)
                    }
                    tracks[count] = track
                    count = needed
                }
            }
            index++
        }
        // Only the first count slots form the track list.
        val filteredTracks = FixedLists.of(count, tracks)
        val empty = filteredTracks.isEmpty()
        val sessionListener = rtspClient.sessionListener
        if (empty) {
            sessionListener.onSessionError("No playable track.", null)
            return
        }
        val stopTimeMs = timing.stopTimeMs
        val period = sessionListener.target as RtspPeriod
        // Loader indexes follow the filtered order, not the position in the SDP.
        for (i in 0 until filteredTracks.count) {
            val trackWrapper = filteredTracks.get(i) as RtspMediaPeriodSource
            val rtpLoader = RtspLoaderWrapper(period, trackWrapper, i, period.channelFactory)
            period.loaders.add(rtpLoader)
            val loadable = rtpLoader.rtspClient.pairStore
            val callback = period.bridge
            rtpLoader.loader.startLoading(loadable, callback, 0)
        }
        val timeline = period.sourceRef.source as RtspSourceState
        timeline.durationUs = MediaUtil.msToUs(stopTimeMs - timing.startTimeMs)
        // A stop time equal to this sentinel marks the session live and not seekable.
        timeline.isSeekable = stopTimeMs != -9223372036854775807L
        timeline.isLive = stopTimeMs == -9223372036854775807L
        timeline.isPlaceholder = false
        timeline.notifyTimelineChanged()
        rtspClient.timelineUpdated = true
    }

    fun restoreState() {
        val rtspClient = this.second as RtspClient
        // Only valid in rtspState 2, and it moves the state to 1. Playback restarts only when a
        // seek position is pending.
        Preconditions.checkState(rtspClient.state == 2)
        rtspClient.state = 1
        rtspClient.isPlayRequested = false
        val pendingSeekPositionUs = rtspClient.seekTimeUs
        if (pendingSeekPositionUs != -9223372036854775807L) {
            rtspClient.sendPlayRequest(MediaUtil.usToMs(pendingSeekPositionUs))
        }
    }
}
