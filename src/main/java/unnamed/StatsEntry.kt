package unnamed

/** One entry of a WebRTC stats report: its type and named members (WebRTC's RTCStats). */
typealias StatsEntry = org.webrtc.RTCStats
