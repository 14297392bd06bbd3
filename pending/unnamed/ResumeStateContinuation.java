/*
 * Coroutine continuation for AuthManager.resendEmail. On resume it stores the result, sets the
 * sign bit of state to mark a resumption, and calls resendEmail again with itself so the function
 * can continue where it suspended.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeStateContinuation extends ContinuationImpl {
    public final AuthManager owner;
    public Object result;
    public int state;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.resendEmail(null, this);
    }

    public ResumeStateContinuation(AuthManager authManager, Continuation interceptingContinuation) {
        super(interceptingContinuation);
        this.owner = authManager;
    }
}
