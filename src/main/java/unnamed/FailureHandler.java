package unnamed;

/** Told when an operation fails, with the failure when one is known. */
public interface FailureHandler {
    void onError(Throwable error);
}
