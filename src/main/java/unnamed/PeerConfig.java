package unnamed;

import org.webrtc.PeerConnection;

/** What a peer connection is created with: its RTC configuration (the ICE servers). */
public final class PeerConfig {
    public final PeerConnection.RTCConfiguration rtcConfig;

    public PeerConfig(PeerConnection.RTCConfiguration rtcConfig) {
        this.rtcConfig = rtcConfig;
    }
}
