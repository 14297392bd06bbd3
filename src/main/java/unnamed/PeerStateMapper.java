package unnamed;

import org.webrtc.PeerConnection;

/** Maps a native peer connection's states to the app's: its signaling state and its connection state. */
public final class PeerStateMapper {
    private PeerStateMapper() {
    }

    public static PeerSignalingState signaling(PeerConnection.SignalingState state) {
        switch (state) {
            case STABLE:
                return PeerSignalingState.Stable;
            case HAVE_LOCAL_OFFER:
                return PeerSignalingState.HaveLocalOffer;
            case HAVE_LOCAL_PRANSWER:
                return PeerSignalingState.HaveLocalPranswer;
            case HAVE_REMOTE_OFFER:
                return PeerSignalingState.HaveRemoteOffer;
            case HAVE_REMOTE_PRANSWER:
                return PeerSignalingState.HaveRemotePranswer;
            default:
                return PeerSignalingState.Closed;
        }
    }

    /** A new connection is Idle, a failed one Error, and a disconnected or closed one Disconnected. */
    public static PlayerState connection(PeerConnection.PeerConnectionState state) {
        switch (state) {
            case NEW:
                return PlayerState.Idle;
            case CONNECTING:
                return PlayerState.Connecting;
            case CONNECTED:
                return PlayerState.Connected;
            case FAILED:
                return PlayerState.Error;
            default:
                return PlayerState.Disconnected;
        }
    }

    /** The ICE connection state under the app's names, constant for constant. */
    public static IceConnectionStatus ice(PeerConnection.IceConnectionState state) {
        switch (state) {
            case NEW:
                return IceConnectionStatus.New;
            case CHECKING:
                return IceConnectionStatus.Checking;
            case CONNECTED:
                return IceConnectionStatus.Connected;
            case COMPLETED:
                return IceConnectionStatus.Completed;
            case FAILED:
                return IceConnectionStatus.Failed;
            case DISCONNECTED:
                return IceConnectionStatus.Disconnected;
            default:
                return IceConnectionStatus.Closed;
        }
    }
}
