package unnamed;

/**
 * The Flutter side's end of one event channel: the sink that events go to while the Flutter side
 * listens, or null while nobody listens.
 */
public final class EventSlot {
    public volatile GuardedCallback callback;
}
