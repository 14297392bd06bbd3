/*
 * Holds the suspension state for ElapsedTimeSource.findDeviceBySerial. On resumption it stores the
 * result, sets label's top bit, and re-enters that method with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResumableCoroutineState extends ContinuationImpl {
  public int label;

  public Object pending;

  public Object result;

  public ResumableCoroutineState(Continuation completion) {
    super(completion);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return ElapsedTimeSource.findDeviceBySerial(null, this);
  }
}
