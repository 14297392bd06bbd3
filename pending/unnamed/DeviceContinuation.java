/*
 * Resumes SourceManager.load after a suspension: invokeSuspend stores the delivered result, sets
 * the sign bit of state, and calls load again with this continuation and null or false for its
 * other arguments.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/* Wrapper for continuation-based async method pattern */
public final class DeviceContinuation extends ContinuationImpl {
    public final SourceManager owner;
    public Object result;
    public int state;

    public DeviceContinuation(SourceManager owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    /* Invoke the suspend function with result handling */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the continuation as being resumed.
        this.state |= Integer.MIN_VALUE;
        return this.owner.load(null, false, false, null, this);
    }
}
