package unnamed;

/**
 * Kinds of TLS certificate error, as CertificateStatusSwitchMap lists them.
 */
public enum CertificateStatus {
    DATE_INVALID,
    EXPIRED,
    ID_MISMATCH,
    INVALID,
    NOT_YET_VALID,
    UNTRUSTED,
    UNKNOWN
}
