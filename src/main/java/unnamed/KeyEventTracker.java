package unnamed;

/**
 * Receives the timing of a key event that KeyEventDispatchTask reports: whether it was handled, the
 * pending down time, the captured start time and the event's own timestamp.
 */
public interface KeyEventTracker {
    void reportKeyEvent(boolean handled, Long downTime, Long startTime, long eventTime);
}
