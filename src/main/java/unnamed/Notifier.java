package unnamed;

/**
 * Told of each event as it happens.
 */
public interface Notifier {
    void onEvent(Object event);
}
