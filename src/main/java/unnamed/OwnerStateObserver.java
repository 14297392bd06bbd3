package unnamed;

/**
 * Receives pause, resume and stop notifications from a StateOwner.
 */
public interface OwnerStateObserver extends StateObserver {
    void onPaused(StateOwner stateOwner);

    void onResumed(StateOwner stateOwner);

    void onStopped(StateOwner stateOwner);
}
