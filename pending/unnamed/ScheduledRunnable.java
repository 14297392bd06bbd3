/*
 * Deferred scheduling request that holds a task, an initial delay, a period and a time unit, and
 * submits them to the scheduler's executor when schedule is called with a handler. Type 0 uses
 * fixed-rate scheduling, with runs spaced from their start times. Any other type uses fixed-delay
 * scheduling, with each run spaced from the end of the previous one. The task is wrapped in a
 * ScheduledTaskRunnable with mode 0 or 2 to match.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledRunnable implements TaskScheduler {
   public final Runnable task;
   public final SchedulerImpl scheduler;
   public final long initialDelay;
   public final long period;
   public final TimeUnit unit;
   public final int type;

   public ScheduledRunnable(SchedulerImpl scheduler, Runnable task, long initialDelay, long period, TimeUnit unit, int type) {
      this.type = type;
      this.scheduler = scheduler;
      this.task = task;
      this.initialDelay = initialDelay;
      this.period = period;
      this.unit = unit;
   }

   @Override
   public ScheduledFuture schedule(MultiTypeHandler handler) {
      int type = this.type;
      Runnable task = this.task;
      SchedulerImpl scheduler = this.scheduler;
      switch (type) {
         case 0:
            // With a delay of 1 and a period of 5 seconds, fixed rate targets runs at 1, 6 and 11
            // seconds regardless of how long each run takes.
            return scheduler.executor.scheduleAtFixedRate(new ScheduledTaskRunnable(scheduler, task, handler, 0), this.initialDelay, this.period, this.unit);
         default:
            return scheduler.executor.scheduleWithFixedDelay(new ScheduledTaskRunnable(scheduler, task, handler, 2), this.initialDelay, this.period, this.unit);
      }
   }
}
