package unnamed;

/** The key type of a peer connection's certificate. */
public enum CertificateKeyType {
    ECDSA,
    RSA
}
