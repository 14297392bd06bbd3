package unnamed;

/** Receives the events of a stream (measurement service events, server-sent events). */
public interface EventCallback {
}
