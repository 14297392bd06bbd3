/*
 * Turns each log call into an event object holding the level, the held logger and the call's
 * arguments, and adds it to a shared queue; the queue and logger fields must be set before the
 * first call, or the log method fails.
 */
package unnamed;

import org.slf4j.event.Level;

import java.util.Queue;

public final class QueueingLogger extends AbstractLogger {
  public String name;
  public SdkLogger logger;
  public Queue queue;

  @Override
  public final void log(Level level, Object[] data) {
    QueuedLogEvent record = new QueuedLogEvent();
    System.currentTimeMillis();
    record.a = level;
    record.b = this.logger;
    Thread.currentThread().getName();
    record.c = data;
    // Nothing is written out here; the event only becomes visible through the queue.
    this.queue.add(record);
  }

  /**
   * Every level reports enabled, so no call is filtered out before it reaches the queue.
   */
  @Override
  public final boolean isTraceEnabled() {
    return true;
  }

  @Override
  public final boolean isDebugEnabled() {
    return true;
  }

  @Override
  public final boolean isInfoEnabled() {
    return true;
  }

  @Override
  public final String getName() {
    return this.name;
  }

  @Override
  public final boolean isWarnEnabled() {
    return true;
  }

  @Override
  public final boolean isErrorEnabled() {
    return true;
  }
}
