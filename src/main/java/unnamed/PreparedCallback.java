package unnamed;

/**
 * The callback of a media period: b when the period is prepared (its track groups are known), f when
 * it asks to continue loading.
 */
public interface PreparedCallback {
    void b(Object period);

    void f(Object period);
}
