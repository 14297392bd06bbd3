/*
 * Continuation state for a suspending ParameterSetParser.parse call: on resume it stores the
 * result, sets the sign bit of label and calls parse again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import java.io.EOFException;

public final class SuspendRetry extends Continuation2 {
  public int label;
  public Object result;
  public AsyncResult owner;

  public SuspendRetry(Continuation continuation) {
    super(continuation);
  }

  @Override
  public Object invokeSuspend(Object value) {
    this.result = value;
    this.label |= Integer.MIN_VALUE;
    return ParameterSetParser.parse(null, this);
  }
}
