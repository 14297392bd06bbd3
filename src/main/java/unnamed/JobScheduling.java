package unnamed;

/** Schedules the upload jobs of the event pipeline; supplied by a provider to the event dispatch scheduler. */
public interface JobScheduling {
}
