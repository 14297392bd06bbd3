/*
 * Captures an RTCStats report's type and member map when constructed, and prints the wrapped
 * report's own string form.
 */
package unnamed;

import java.util.Map;

import org.webrtc.RTCStats;

/**
 * RTCStats data transform object
 */
public final class RtcStatsWrapper {

    public final RTCStats rtcStats;

    public final String type;

    /**
     * Keys are member names as returned by getMembers.
     */
    public final Map<String, Object> members;

    public RtcStatsWrapper(RTCStats rtcStats) {
        this.rtcStats = rtcStats;
        rtcStats.getTimestampUs();
        this.type = rtcStats.getType();
        this.members = rtcStats.getMembers();
    }

    @Override
    public final String toString() {
        return this.rtcStats.toString();
    }
}
