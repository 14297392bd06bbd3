package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation state of a suspended {@link ChunkLoader#load} call. */
public final class ChunkStateMachine extends ContinuationImpl {
  /** The current state the state machine is in. */
  public int label;

  public DeviceInfo owner;
  public final ChunkLoader host;

  public boolean started;

  public Object result;

  public ChunkStateMachine(ChunkLoader host, ContinuationImpl continuation) {
    super(continuation);
    this.host = host;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit tells load to resume from label rather than start a new call, using host as the
    // receiver.
    label |= Integer.MIN_VALUE;
    return host.load(null, this);
  }
}
