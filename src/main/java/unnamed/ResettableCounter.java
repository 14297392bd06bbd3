/*
 * Holds an atomic counter that starts at Integer.MAX_VALUE, 2147483647, and is set to 0 whenever
 * dispatch runs.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class ResettableCounter extends BaseDispatcher {

  public static final ResettableCounterCompanion ZERO_TIMESTAMP = new ResettableCounterCompanion(0);

  public final AtomicLong counter = new AtomicLong(Integer.MAX_VALUE);

  @Override
  public final void dispatch()  {
    this.counter.set(0);
  }
}
