// Stand-in for org.webrtc.RTCStatsReport (WebRTC Android SDK, an AAR no Maven registry serves):
// only the members the app calls, holding the values it was made with.
package org.webrtc;

import java.util.Map;

/** A peer connection's stats at one moment: when they were taken and the entries by id. */
public class RTCStatsReport {
    private final long timestampUs;
    private final Map<String, RTCStats> stats;

    public RTCStatsReport(long timestampUs, Map<String, RTCStats> stats) {
        this.timestampUs = timestampUs;
        this.stats = stats;
    }

    public double getTimestampUs() {
        return this.timestampUs;
    }

    public Map<String, RTCStats> getStatsMap() {
        return this.stats;
    }
}
