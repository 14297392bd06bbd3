/*
 * Contract for scheduling a MultiTypeHandler callback and returning its ScheduledFuture.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public interface TaskScheduler {
    ScheduledFuture schedule(MultiTypeHandler callback);
}
