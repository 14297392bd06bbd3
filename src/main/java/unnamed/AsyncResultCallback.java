package unnamed;

/**
 * Told the result of an asynchronous call: a(value) on success, n(error) on failure.
 */
public interface AsyncResultCallback {
    void a(Object value);

    void n(Throwable error);
}
