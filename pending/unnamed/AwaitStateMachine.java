/*
 * Holds the saved state of a suspended GrpcClientWrapper.await call and re-enters await when the
 * continuation is resumed.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/** Continuation state of a suspended {@link GrpcClientWrapper#await} call. */
public final class AwaitStateMachine extends ContinuationImpl {
  public Object result;
  public int label;
  public Object owner;

  public AwaitStateMachine(Continuation continuation) {
    super(continuation);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    label |= Integer.MIN_VALUE;
    // The six leading arguments are passed as null, and this object goes last as the continuation.
    return GrpcClientWrapper.await(null, null, null, null, null, null, this);
  }
}
