package unnamed;

/**
 * The Flutter side's end of one event channel: the sink that events go to while the Flutter side
 * listens, or null while nobody listens.
 */
public final class EventSlot implements EventStreamHandler {
    public volatile GuardedCallback callback;

    @Override
    public void onListen(Object arguments, GuardedCallback events) {
        this.callback = events;
    }

    @Override
    public void onCancel(Object arguments) {
        this.callback = null;
    }
}
