package unnamed;

import java.util.LinkedHashMap;

public final class MoInvokeContinuation extends InterceptingContinuation {

  public int label;

  public Session session;

  public Mediator mediator;

  public LinkedHashMap cache;

  public String key;

  public Object result;

  public final Mediator outer;

  public MoInvokeContinuation(Mediator $this, BaseContinuation $completion) {
    super($completion);
    outer = $this;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    label |= Integer.MIN_VALUE;
    return Mediator.dispatch(outer, null, this);
  }
}
