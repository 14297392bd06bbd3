package unnamed;

/**
 * Receives the events a player sends to its listener on the other side, one map per event.
 */
public interface n08 {
    void a(Object event);
}
