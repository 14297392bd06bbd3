package unnamed;

/**
 * Told the result of an asynchronous call: a(value) on success, n(error) on failure.
 */
public interface cb4 {
    void a(Object value);

    void n(Throwable error);
}
