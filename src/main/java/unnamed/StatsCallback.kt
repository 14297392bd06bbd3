package unnamed

import org.webrtc.RTCStatsCollectorCallback
import org.webrtc.RTCStatsReport

/**
 * Receives a peer connection's stats and resumes the waiting call with them (ResumableTask's
 * getStats). Moved out of the merged DispatchHolder (kind 16).
 */
class StatsCallback(
    @JvmField val delegate: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : RTCStatsCollectorCallback {
    override fun onStatsDelivered(report: RTCStatsReport?) {
        (delegate as SafeCallbackContinuation).resumeWith(Result.success(StatsReportHolder(requireNotNull(report))))
    }
}
