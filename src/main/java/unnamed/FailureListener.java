package unnamed;

/** Told when an operation fails with an exception. */
public interface FailureListener {
    void onError(Exception e);
}
