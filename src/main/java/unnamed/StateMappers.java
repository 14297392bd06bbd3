package unnamed;

import org.webrtc.PeerConnection;

/**
 * Maps the WebRTC peer connection's states onto the client's own state enums, constant for constant
 * (PeerObserver logs them).
 */
public final class StateMappers {
    private StateMappers() {
    }

    public static ConnectionStatus toConnectionStatus(PeerConnection.PeerConnectionState state) {
        switch (state) {
            case NEW:
                return ConnectionStatus.New;
            case CONNECTING:
                return ConnectionStatus.Connecting;
            case CONNECTED:
                return ConnectionStatus.Connected;
            case DISCONNECTED:
                return ConnectionStatus.Disconnected;
            case FAILED:
                return ConnectionStatus.Failed;
            default:
                return ConnectionStatus.Closed;
        }
    }

    public static IceConnectionStatus toIceConnectionStatus(PeerConnection.IceConnectionState state) {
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

    public static SignalingStatus toSignalingStatus(PeerConnection.SignalingState state) {
        switch (state) {
            case STABLE:
                return SignalingStatus.Stable;
            case HAVE_LOCAL_OFFER:
                return SignalingStatus.HaveLocalOffer;
            case HAVE_LOCAL_PRANSWER:
                return SignalingStatus.HaveLocalPranswer;
            case HAVE_REMOTE_OFFER:
                return SignalingStatus.HaveRemoteOffer;
            case HAVE_REMOTE_PRANSWER:
                return SignalingStatus.HaveRemotePranswer;
            default:
                return SignalingStatus.Closed;
        }
    }
}
