package unnamed;

/**
 * A call run against a connected service client: it gets the client and the TaskCompletionSource of
 * the task that waits for the call's result.
 */
public interface ClientCall {
    void accept(Object client, Object completion);
}
