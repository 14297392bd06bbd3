/*
 * Detects stalled transfers. evaluateSample takes the byte count of each sample, keeps timing
 * state in the monitor's fields, and launches DelayedStartCoroutine tasks in GlobalScope with a
 * distinct integer argument for each case: when a stall begins, when it outlasts the timeout, and
 * when data resumes after it. reset re-enables the monitor and clears all timing state.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.BuildersKt;
import java.util.concurrent.locks.ReentrantLock;

public final class NetworkStallMonitor {

  public final Object listener;

  /**
   * Time of the first empty sample in the current run of empty samples; 0 means no run is in
   * progress.
   */
  public long firstSampleTime;

  /**
   * Moment the stall was declared; the 8 s timeout is measured from here.
   */
  public long stallStartTime;

  public boolean stalled;

  /**
   * Set once the timeout task is launched, so it launches at most once per stall.
   */
  public boolean timeoutReported;

  public boolean enabled;

  public NetworkStallMonitor(ThroughputListener listener, long firstSampleTime, long stallStartTime, boolean stalled,
      boolean timeoutReported, boolean enabled) {
    this.listener = listener;
    this.firstSampleTime = firstSampleTime;
    this.stallStartTime = stallStartTime;
    this.stalled = stalled;
    this.timeoutReported = timeoutReported;
    this.enabled = enabled;
  }

  /**
   * With this constructor enabled starts false, so evaluateSample ignores samples until reset is
   * called.
   */
  public NetworkStallMonitor(ThroughputListener listener) {
    this.listener = listener;
  }

  public void reset() {
    enabled = true;
    stalled = false;
    timeoutReported = false;
    firstSampleTime = 0L;
    stallStartTime = 0L;
  }

  // A stall is reported after 2 s without data, a timeout 8 s after the stall began.
  public static void evaluateSample(NetworkStallMonitor monitor, long bytesTransferred, CoroutineContext context) {
    // The getClass calls act as null checks, so a null monitor or context throws before any state
    // is read.
    CoroutineStart start = CoroutineStart.DEFAULT;
    monitor.getClass();
    context.getClass();
    start.getClass();

    if (!monitor.enabled) {
      return;
    }

    ReentrantLock lock = AppWallClock.LOCK;
    long currentTime = AppWallClock.now(true);

    GlobalScope dispatcher = GlobalScope.INSTANCE;

    if (bytesTransferred <= 0L) {
      long startTime = monitor.firstSampleTime;

      // The first empty sample only records when the empty run began.
      if (startTime == 0L) {
        monitor.firstSampleTime = AppWallClock.now(true);
        return;
      }

      if (monitor.stalled) {
        if (!monitor.timeoutReported) {
          // Example: stall declared at 10000 ms, sample at 18001 ms gives elapsed 8001 > 8000, so
          // the timeout task launches once.
          long elapsed = AppWallClock.now(true) - monitor.stallStartTime;

          if (elapsed > 8000L) {
            monitor.timeoutReported = true;

            // The reported duration counts from the first empty sample, not from the stall start.
            long stallDuration = currentTime - monitor.firstSampleTime;

            DelayedStartCoroutine timeoutTask =
              new DelayedStartCoroutine(monitor, stallDuration, 0);

            BuildersKt.launch(dispatcher, context, start, timeoutTask);
          }
        }

        return;
      }

      // Example: first empty sample at 1000 ms and current time 3000 ms gives 2000 >= 2000, so the
      // stall is declared.
      if (currentTime - startTime >= 2000L) {
        monitor.stalled = true;
        monitor.stallStartTime = AppWallClock.now(true);

        if (monitor.enabled) {
          DelayedStartCoroutine task = new DelayedStartCoroutine(monitor, currentTime, 1);
          BuildersKt.launch(dispatcher, context, start, task);
        }
      }

      return;
    }

    // data received
    if (monitor.timeoutReported) {
      monitor.timeoutReported = false;
      monitor.stallStartTime = 0L;

      AppHelper.warnMessage(
        "Received data after network timeout!",
        6,
        null,
        null
      );
    }

    if (monitor.stalled) {
      monitor.stalled = false;

      // The recovery task gets the time elapsed since the empty run began.
      long stallDuration = currentTime - monitor.firstSampleTime;

      DelayedStartCoroutine task = new DelayedStartCoroutine(monitor, stallDuration, 2);

      BuildersKt.launch(dispatcher, context, start, task);
    }

    // Clearing the start time means the next empty sample opens a fresh 2 s window.
    if (monitor.firstSampleTime != 0L) {
      monitor.firstSampleTime = 0L;
    }
  }
}
