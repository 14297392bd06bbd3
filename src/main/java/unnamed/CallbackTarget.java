package unnamed;

/**
 * Receives the callbacks that CallbackRunner and ConsumerAction deliver.
 */
public interface CallbackTarget {
    void onPrimary();

    void onSecondary();

    void apply(int value);
}
