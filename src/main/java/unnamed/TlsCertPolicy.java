package unnamed;

/**
 * Whether a TURN server's TLS certificate is checked (Secure) or not (InsecureNoCheck).
 */
public enum TlsCertPolicy {
    TlsCertPolicySecure,
    TlsCertPolicyInsecureNoCheck
}
