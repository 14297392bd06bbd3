package unnamed;

/**
 * Owner of one pending callback: the state MultiAdapter's onEvent clears and dispatches from
 * (under the state's own lock).
 */
public final class PendingCallbackOwner {
    public final PendingCallbackState callbackState;

    public PendingCallbackOwner(PendingCallbackState callbackState) {
        this.callbackState = callbackState;
    }
}
