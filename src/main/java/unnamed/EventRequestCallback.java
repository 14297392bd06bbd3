package unnamed;

/** Receives the events a measurement service request asks for. */
public interface EventRequestCallback {
}
