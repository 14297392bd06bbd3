package unnamed;

/**
 * Listener of a device's stream-start reports (IotStateStore.notifyListeners holds them): handle gets each
 * StreamEvent.
 */
public interface StreamEventListener {
    void handle(StreamEvent event);
}
