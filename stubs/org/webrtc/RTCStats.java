// Stand-in for org.webrtc.RTCStats (WebRTC Android SDK, an AAR no Maven registry serves):
// only the members the app calls, holding the values it was made with.
package org.webrtc;

import java.util.Map;

/** One entry of a WebRTC stats report: when it was taken, its type, id and named members. */
public final class RTCStats {
    private final long timestampUs;
    private final String type;
    private final String id;
    private final Map<String, Object> members;

    public RTCStats(long timestampUs, String type, String id, Map<String, Object> members) {
        this.timestampUs = timestampUs;
        this.type = type;
        this.id = id;
        this.members = members;
    }

    public double getTimestampUs() {
        return this.timestampUs;
    }

    public String getType() {
        return this.type;
    }

    public String getId() {
        return this.id;
    }

    public Map<String, Object> getMembers() {
        return this.members;
    }

    @Override
    public String toString() {
        return "{ timestampUs: " + this.timestampUs + ", type: " + this.type + ", id: " + this.id
                + ", members: " + this.members + " }";
    }
}
