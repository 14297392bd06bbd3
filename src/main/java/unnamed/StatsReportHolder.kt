package unnamed

import org.webrtc.RTCStats
import org.webrtc.RTCStatsReport

/**
 * One stats report a peer connection delivered (the stats callback wraps WebRTC's report in it):
 * when it was taken, in microseconds, and its entries by id.
 */
class StatsReportHolder(report: RTCStatsReport) {
    val timestampUs: Long = report.timestampUs.toLong()
    val stats: Map<String, RTCStats> = report.statsMap
}
