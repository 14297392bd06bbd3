/*
 * Resumes a suspended UserApiClient.requestToken call by storing the value it receives in result,
 * then calling requestToken again with three null arguments and itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeWithContinuation extends ContinuationImpl {
    public final UserApiClient owner;
    public Object result;
    public int state;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR sets only the sign bit of state and keeps its lower bits unchanged.
        this.state |= Integer.MIN_VALUE;
        return this.owner.requestToken(null, null, null, this);
    }

    public ResumeWithContinuation(UserApiClient userApiClient, Continuation interceptingContinuation) {
        super(interceptingContinuation);
        this.owner = userApiClient;
    }
}
