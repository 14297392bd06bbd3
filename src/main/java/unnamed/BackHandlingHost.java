package unnamed;

/**
 * A host that handles the system back gesture itself (BackCallback kind 0).
 */
public interface BackHandlingHost {
    void handleBackInvoked();
}
