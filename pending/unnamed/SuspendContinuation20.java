package unnamed;

public final class SuspendContinuation20 extends wb2 {
  public String label;
  public Object result;
  public int state;
  public final ReplayMediaSource owner;

  public SuspendContinuation20(ReplayMediaSource owner, wb2 continuation2) {
    super(continuation2);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.state |= Integer.MIN_VALUE;
    return owner.getCurrentSource(this);
  }
}
