/*
 * Wraps a WebRTC PeerConnection.IceServer built from a URL list, a username and a password. It
 * uses the secure TLS certificate policy, an empty hostname and null ALPN protocols and elliptic
 * curves. toString delegates to the wrapped ice server.
 */
package unnamed;

import java.util.List;

import org.webrtc.PeerConnection;

public final class IceServerConfig {

    public final PeerConnection.IceServer iceServer;

    public IceServerConfig(String str, List list, String str2) {
        TlsCertPolicy certPolicy = TlsCertPolicy.TlsCertPolicySecure;
        PeerConnection.IceServer.Builder password = PeerConnection.IceServer.builder(list).setUsername(str).setPassword(str2);
        PeerConnection.TlsCertPolicy tlsCertPolicy;
        // certPolicy is fixed to TlsCertPolicySecure just above, so this switch yields
        // TLS_CERT_POLICY_SECURE. The default branch covers an enum constant with no case of its
        // own.
        switch (certPolicy) {
            case TlsCertPolicySecure:
                tlsCertPolicy = PeerConnection.TlsCertPolicy.TLS_CERT_POLICY_SECURE;
                break;
            case TlsCertPolicyInsecureNoCheck:
                tlsCertPolicy = PeerConnection.TlsCertPolicy.TLS_CERT_POLICY_INSECURE_NO_CHECK;
                break;
            default:
                UnmatchedBranch.noWhenBranchMatched();
                throw null;
        }
        PeerConnection.IceServer iceServer = password.setTlsCertPolicy(tlsCertPolicy).setHostname("").setTlsAlpnProtocols(null).setTlsEllipticCurves(null).createIceServer();
        this.iceServer = iceServer;
    }

    @Override
    public final String toString() {
        return this.iceServer.toString();
    }
}
