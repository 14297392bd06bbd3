package unnamed;

/**
 * Handler of an event stream to the Flutter side: onListen starts sending events through the given sink,
 * onCancel stops.
 */
public interface EventStreamHandler {
    void onListen(Object arguments, GuardedCallback events);

    void onCancel(Object arguments);
}
