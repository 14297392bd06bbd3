package unnamed;

/**
 * Wraps the callback a PendingCallbackState dispatches; null once it has been cleared.
 */
public final class CallbackHolderWrapper {
    public volatile Object callback;

    public CallbackHolderWrapper(Object callback) {
        this.callback = callback;
    }
}
