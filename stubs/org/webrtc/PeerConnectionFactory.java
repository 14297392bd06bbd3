// Stand-in for org.webrtc.PeerConnectionFactory (WebRTC Android SDK, an AAR no Maven registry
// serves): only the members the app calls. There is no native engine behind it: it creates the
// stand-in peer connections, sources, tracks and streams of this package.
package org.webrtc;

/** Creates peer connections and the local media sources, tracks and streams they send. */
public class PeerConnectionFactory {
    public PeerConnection createPeerConnection(PeerConnection.RTCConfiguration rtcConfig, PeerConnection.Observer observer) {
        return new PeerConnection();
    }

    public AudioSource createAudioSource(MediaConstraints constraints) {
        return new AudioSource();
    }

    public AudioTrack createAudioTrack(String id, AudioSource source) {
        return new AudioTrack(id);
    }

    public VideoSource createVideoSource(boolean isScreencast) {
        return new VideoSource();
    }

    public VideoTrack createVideoTrack(String id, VideoSource source) {
        return new VideoTrack(id);
    }

    public MediaStream createLocalMediaStream(String label) {
        return new MediaStream(label);
    }
}
