// Stand-in for org.webrtc.PeerConnection (WebRTC Android SDK, an AAR no Maven registry serves):
// only the members the app calls, doing the plain work. There is no native engine behind it: it
// keeps tracks, transceivers, descriptions and candidates, but cannot create an offer.
package org.webrtc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class PeerConnection {
    public enum IceGatheringState {
        NEW,
        GATHERING,
        COMPLETE
    }

    public enum IceConnectionState {
        NEW,
        CHECKING,
        CONNECTED,
        COMPLETED,
        FAILED,
        DISCONNECTED,
        CLOSED
    }

    public enum PeerConnectionState {
        NEW,
        CONNECTING,
        CONNECTED,
        DISCONNECTED,
        FAILED,
        CLOSED
    }

    public enum SignalingState {
        STABLE,
        HAVE_LOCAL_OFFER,
        HAVE_LOCAL_PRANSWER,
        HAVE_REMOTE_OFFER,
        HAVE_REMOTE_PRANSWER,
        CLOSED
    }

    public enum TlsCertPolicy {
        TLS_CERT_POLICY_SECURE,
        TLS_CERT_POLICY_INSECURE_NO_CHECK
    }

    /** Told what happens on a peer connection. */
    public interface Observer {
        void onSignalingChange(SignalingState newState);

        void onIceConnectionChange(IceConnectionState newState);

        default void onStandardizedIceConnectionChange(IceConnectionState newState) {
        }

        default void onConnectionChange(PeerConnectionState newState) {
        }

        void onIceConnectionReceivingChange(boolean receiving);

        void onIceGatheringChange(IceGatheringState newState);

        void onIceCandidate(IceCandidate candidate);

        void onIceCandidatesRemoved(IceCandidate[] candidates);

        default void onSelectedCandidatePairChanged(CandidatePairChangeEvent event) {
        }

        void onAddStream(MediaStream stream);

        void onRemoveStream(MediaStream stream);

        void onDataChannel(DataChannel dataChannel);

        void onRenegotiationNeeded();

        default void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams) {
        }

        default void onRemoveTrack(RtpReceiver receiver) {
        }
    }

    /** A STUN or TURN server: its URLs, credentials and TLS settings. */
    public static class IceServer {
        public final List<String> urls;
        public final String username;
        public final String password;
        public final TlsCertPolicy tlsCertPolicy;
        public final String hostname;
        public final List<String> tlsAlpnProtocols;
        public final List<String> tlsEllipticCurves;

        private IceServer(Builder builder) {
            this.urls = builder.urls;
            this.username = builder.username;
            this.password = builder.password;
            this.tlsCertPolicy = builder.tlsCertPolicy;
            this.hostname = builder.hostname;
            this.tlsAlpnProtocols = builder.tlsAlpnProtocols;
            this.tlsEllipticCurves = builder.tlsEllipticCurves;
        }

        public static Builder builder(List<String> urls) {
            return new Builder(urls);
        }

        @Override
        public String toString() {
            return urls + " [" + username + ":" + password + "] [" + tlsCertPolicy + "] [" + hostname + "] ["
                    + tlsAlpnProtocols + "] [" + tlsEllipticCurves + "]";
        }

        public static class Builder {
            private final List<String> urls;
            private String username = "";
            private String password = "";
            private TlsCertPolicy tlsCertPolicy = TlsCertPolicy.TLS_CERT_POLICY_SECURE;
            private String hostname = "";
            private List<String> tlsAlpnProtocols;
            private List<String> tlsEllipticCurves;

            Builder(List<String> urls) {
                if (urls == null || urls.isEmpty()) {
                    throw new IllegalArgumentException("urls == null || urls.isEmpty(): " + urls);
                }
                this.urls = urls;
            }

            public Builder setUsername(String username) {
                this.username = username;
                return this;
            }

            public Builder setPassword(String password) {
                this.password = password;
                return this;
            }

            public Builder setTlsCertPolicy(TlsCertPolicy tlsCertPolicy) {
                this.tlsCertPolicy = tlsCertPolicy;
                return this;
            }

            public Builder setHostname(String hostname) {
                this.hostname = hostname;
                return this;
            }

            public Builder setTlsAlpnProtocols(List<String> tlsAlpnProtocols) {
                this.tlsAlpnProtocols = tlsAlpnProtocols;
                return this;
            }

            public Builder setTlsEllipticCurves(List<String> tlsEllipticCurves) {
                this.tlsEllipticCurves = tlsEllipticCurves;
                return this;
            }

            public IceServer createIceServer() {
                return new IceServer(this);
            }
        }
    }

    /** The configuration a peer connection is created with: the STUN and TURN servers to use. */
    public static class RTCConfiguration {
        public List<IceServer> iceServers;

        public RTCConfiguration(List<IceServer> iceServers) {
            this.iceServers = iceServers;
        }
    }

    private final List<RtpTransceiver> transceivers = new ArrayList<>();
    private final List<IceCandidate> remoteCandidates = new ArrayList<>();
    private SessionDescription localDescription;
    private SessionDescription remoteDescription;
    private PeerConnectionState state = PeerConnectionState.NEW;
    private SignalingState signalingState = SignalingState.STABLE;

    /** Adds a local track: a new sender for it, on a transceiver of its own. */
    public RtpSender addTrack(MediaStreamTrack track, List<String> streamIds) {
        if (track == null || streamIds == null) {
            throw new NullPointerException("No MediaStreamTrack specified in addTrack.");
        }
        RtpSender sender = new RtpSender(UUID.randomUUID().toString(), track);
        transceivers.add(new RtpTransceiver(sender, new RtpReceiver(UUID.randomUUID().toString(), null)));
        return sender;
    }

    public List<RtpTransceiver> getTransceivers() {
        return Collections.unmodifiableList(new ArrayList<>(transceivers));
    }

    public DataChannel createDataChannel(String label, DataChannel.Init init) {
        return new DataChannel(label, init.id);
    }

    /** Without a native engine no offer can be made: the observer is told so. */
    public void createOffer(SdpObserver observer, MediaConstraints constraints) {
        observer.onCreateFailure("No WebRTC engine available to create an offer");
    }

    public void setLocalDescription(SdpObserver observer, SessionDescription sdp) {
        this.localDescription = sdp;
        this.signalingState = nextSignalingState(sdp, true);
        observer.onSetSuccess();
    }

    public void setRemoteDescription(SdpObserver observer, SessionDescription sdp) {
        this.remoteDescription = sdp;
        this.signalingState = nextSignalingState(sdp, false);
        observer.onSetSuccess();
    }

    /** Keeps a remote candidate; false when no remote description has been set yet. */
    public boolean addIceCandidate(IceCandidate candidate) {
        if (remoteDescription == null) {
            return false;
        }
        remoteCandidates.add(candidate);
        return true;
    }

    public boolean removeIceCandidates(IceCandidate[] candidates) {
        for (IceCandidate candidate : candidates) {
            remoteCandidates.remove(candidate);
        }
        return true;
    }

    public PeerConnectionState connectionState() {
        return state;
    }

    public SignalingState signalingState() {
        return signalingState;
    }

    /** The signaling state after applying a local or remote description of the given type. */
    private SignalingState nextSignalingState(SessionDescription sdp, boolean local) {
        if (sdp == null || sdp.type == null) {
            return signalingState;
        }
        switch (sdp.type) {
            case OFFER:
                return local ? SignalingState.HAVE_LOCAL_OFFER : SignalingState.HAVE_REMOTE_OFFER;
            case PRANSWER:
                return local ? SignalingState.HAVE_LOCAL_PRANSWER : SignalingState.HAVE_REMOTE_PRANSWER;
            default:
                return SignalingState.STABLE;
        }
    }

    /**
     * Delivers the connection's stats to callback. With no native engine there are no transports
     * or streams to measure, so the report taken now has no entries.
     */
    public void getStats(RTCStatsCollectorCallback callback) {
        callback.onStatsDelivered(new RTCStatsReport(System.currentTimeMillis() * 1000L, new java.util.HashMap<String, RTCStats>()));
    }

    /** The file each running recording writes to, by transceiver direction (its ordinal). */
    private final java.util.Map<Integer, String> recorders = new java.util.HashMap<>();

    /**
     * Starts recording the media of the transceivers with the given direction to path (a member of
     * the vendor WebRTC build the app uses). There is no native media to write here, so it keeps the
     * path only; false when a recording for that direction is already running.
     */
    public boolean startRecorder(int direction, String path) {
        if (recorders.containsKey(direction)) {
            return false;
        }
        recorders.put(direction, path);
        return true;
    }

    /** Stops the recording for direction; false when none was running. */
    public boolean stopRecorder(int direction) {
        return recorders.remove(direction) != null;
    }

    public void dispose() {
        recorders.clear();
        transceivers.clear();
        remoteCandidates.clear();
        localDescription = null;
        remoteDescription = null;
        state = PeerConnectionState.CLOSED;
    }
}
