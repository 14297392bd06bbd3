/*
 * Holds the coroutine frame for FkBridgeService.listSchedules, keeping token across suspension.
 * invokeSuspend saves the result, sets the label's sign bit as a resume marker, and re-enters
 * listSchedules with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListSchedulesContinuation extends ContinuationImpl {

  public String token;

  public Object result;

  public int label;

  public final FkBridgeService outer;

  public ListSchedulesContinuation(FkBridgeService $this, Continuation $completion) {
    super($completion);
    outer = $this;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    label |= Integer.MIN_VALUE;
    return outer.listSchedules(null, this);
  }
}
