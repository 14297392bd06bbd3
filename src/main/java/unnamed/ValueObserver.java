package unnamed;

/**
 * Observes a source of values: v receives each new value, onError a failure of the source.
 */
public interface ValueObserver {
    void v(Object value);

    void onError(Throwable error);
}
