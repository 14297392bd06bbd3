/*
 * Holds the suspension state for a call to UserApiClient.getAiVoice. On resumption it stores the
 * result, sets the top bit of label, and re-enters getAiVoice with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingContinuation extends ContinuationImpl {
  public int label;

  public Object result;

  public final UserApiClient delegate;

  public DelegatingContinuation(UserApiClient delegate,
      Continuation completion) {
    super(completion);
    this.delegate = delegate;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return delegate.getAiVoice(null, this);
  }
}
