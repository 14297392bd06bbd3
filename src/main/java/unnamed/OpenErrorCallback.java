package unnamed;

/**
 * Told when opening a capture session failed (WrapperHolder's CaptureSessionState role): the
 * callback decides from the session's state whether to close it.
 */
public interface OpenErrorCallback {
    void onOpenError(Throwable th);
}
