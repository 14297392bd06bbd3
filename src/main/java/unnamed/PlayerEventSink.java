package unnamed;

/**
 * Receives the events a player sends to its listener on the other side, one map per event.
 */
public interface PlayerEventSink {
    void a(Object event);
}
