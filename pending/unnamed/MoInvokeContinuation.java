/*
 * Holds coroutine state for a suspending Mediator.dispatch call; the fields keep the locals that
 * must survive a suspension. On resume, invokeSuspend stores the result and re-enters dispatch
 * with this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.LinkedHashMap;

public final class MoInvokeContinuation extends ContinuationImpl {

  public int label;

  public Session session;

  public Mediator mediator;

  public LinkedHashMap cache;

  public String key;

  public Object result;

  public final Mediator outer;

  public MoInvokeContinuation(Mediator $this, BaseContinuationImpl $completion) {
    super($completion);
    outer = $this;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Setting the sign bit marks the label, so dispatch treats this as a resumed frame rather than
    // a fresh call.
    label |= Integer.MIN_VALUE;
    return Mediator.dispatch(outer, null, this);
  }
}
