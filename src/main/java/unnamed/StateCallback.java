package unnamed;

/**
 * Told about a StateOwner: when its state changes (with the new on/off value) and, when something
 * failed, asked whether to try again.
 */
public interface StateCallback {
    void onStateChanged(StateOwner owner, boolean active);

    boolean shouldRetry(StateOwner owner);
}
