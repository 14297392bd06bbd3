// Stand-in for org.webrtc.RTCStatsCollectorCallback (WebRTC Android SDK, an AAR no Maven registry serves).
package org.webrtc;

/** Receives the stats report that PeerConnection.getStats collects. */
public interface RTCStatsCollectorCallback {
    void onStatsDelivered(RTCStatsReport report);
}
