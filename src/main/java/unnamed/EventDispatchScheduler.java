package unnamed;

import java.util.concurrent.Executor;

/**
 * Schedules events of the event pipeline: built by a ServiceHub of kind 4 from what its providers
 * supply, and holding them for the work it is given.
 */
public final class EventDispatchScheduler {
    public final Executor executor;
    public final BackendLookup backendLookup;
    public final JobScheduling jobScheduling;
    public final EventPersistence eventPersistence;
    public final EventPersistence eventGuard;

    public EventDispatchScheduler(Executor executor, BackendLookup backendLookup, JobScheduling jobScheduling,
            EventPersistence eventPersistence, EventPersistence eventGuard) {
        this.executor = executor;
        this.backendLookup = backendLookup;
        this.jobScheduling = jobScheduling;
        this.eventPersistence = eventPersistence;
        this.eventGuard = eventGuard;
    }
}
