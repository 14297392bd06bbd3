/*
 * Holds the saved state of a suspended GroupCalls.group call, with a Url kept in owner, and
 * re-enters group when the continuation is resumed.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import io.ktor.http.Url;

/**
 * Continuation state of a suspended {@link GroupCalls#group} call.
 */

public final class GroupStateMachine extends ContinuationImpl {
  public Object result;
  public int label;
  public Url owner;

  public GroupStateMachine(Continuation continuation) {
    super(continuation);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // OR-ing in only the sign bit leaves the lower bits of label unchanged.
    label |= Integer.MIN_VALUE;
    return GroupCalls.group(null, null, null, null, null, null, null, this);
  }
}
