package unnamed;

/** Watches the status of an event pipeline component; supplied by a provider. */
public interface StatusMonitor {
}
