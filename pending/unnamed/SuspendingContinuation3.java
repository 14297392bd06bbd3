/*
 * Holds the saved state of a suspend function between suspensions, with label marking where to
 * resume and result receiving the value delivered on resume. invokeSuspend stores that value,
 * marks label and calls ResultCache.resolve again with this continuation.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.Mutex;

public final class SuspendingContinuation3 extends ContinuationImpl {
  public int label;
  public ValueBox firstHolder;
  public ValueBox secondHolder;
  public boolean flag;
  public Job owner;
  public Mutex handle;
  public String text;
  public Object result;

  public SuspendingContinuation3(Continuation continuation) {
    super(continuation);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // sign bit tells the suspend function that it is being resumed
    this.label |= Integer.MIN_VALUE;
    return ResultCache.resolve(null, null, false, this);
  }
}
