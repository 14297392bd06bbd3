package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation4 extends ContinuationImpl {

  public String token;

  public Object result;

  public int label;

  public final FkBridgeService outer;

  public ResultContinuation4(FkBridgeService $this, Continuation $completion) {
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
