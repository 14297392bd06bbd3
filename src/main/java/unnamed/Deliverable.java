package unnamed;

/**
 * Receives the outcome of a request: a value on success or the error that ended it.
 */
public interface Deliverable {
    void deliver(Object value);

    void onError(Throwable error);
}
