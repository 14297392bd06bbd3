package unnamed;

/** Told of an error that ended an observed stream. */
public interface ErrorObserver {
    void onError(Throwable th);
}
