package unnamed;

import org.webrtc.PeerConnection;

/** Maps a native peer connection's states to the app's: its signaling state and its connection state. */
public final class PeerStateMapper {
    private PeerStateMapper() {
    }

    public static SignalingState2 signaling(PeerConnection.SignalingState state) {
        switch (state) {
            case STABLE:
                return SignalingState2.Stable;
            case HAVE_LOCAL_OFFER:
                return SignalingState2.HaveLocalOffer;
            case HAVE_LOCAL_PRANSWER:
                return SignalingState2.HaveLocalPranswer;
            case HAVE_REMOTE_OFFER:
                return SignalingState2.HaveRemoteOffer;
            case HAVE_REMOTE_PRANSWER:
                return SignalingState2.HaveRemotePranswer;
            default:
                return SignalingState2.Closed;
        }
    }

    /** A new connection is Idle, a failed one Error, and a disconnected or closed one Disconnected. */
    public static ConnectionState2 connection(PeerConnection.PeerConnectionState state) {
        switch (state) {
            case NEW:
                return ConnectionState2.Idle;
            case CONNECTING:
                return ConnectionState2.Connecting;
            case CONNECTED:
                return ConnectionState2.Connected;
            case FAILED:
                return ConnectionState2.Error;
            default:
                return ConnectionState2.Disconnected;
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
