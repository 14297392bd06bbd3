package unnamed;

/**
 * The privacy request an ExternalPrivacyContext carries; contexts compare and hash by it.
 */
public interface PrivacyRequest {
}
