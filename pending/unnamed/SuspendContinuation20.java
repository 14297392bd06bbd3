/*
 * Holds the suspended state of a getCurrentSource call on ReplayMediaSource, keeping the resumed
 * result and a state word between resumptions.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation20 extends ContinuationImpl {
  public String label;
  public Object result;
  public int state;
  public final ReplayMediaSource owner;

  public SuspendContinuation20(ReplayMediaSource owner, ContinuationImpl continuation2) {
    super(continuation2);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // The sign bit of state is set before re-entering getCurrentSource, marking this object as a
    // resumed continuation.
    this.state |= Integer.MIN_VALUE;
    return owner.getCurrentSource(this);
  }
}
