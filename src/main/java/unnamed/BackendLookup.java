package unnamed;

/** Looks up the transport backend an event goes to; supplied by a provider to the event dispatch scheduler. */
public interface BackendLookup {
}
