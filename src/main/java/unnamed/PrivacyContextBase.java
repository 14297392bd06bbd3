package unnamed;

/**
 * Base of the external privacy contexts attached to logged events (ExternalPrivacyContext).
 */
public abstract class PrivacyContextBase {
}
