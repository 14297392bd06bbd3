/*
 * Continuation that re-enters ClientContext.resume: invokeSuspend stores the delivered value in
 * result, sets the sign bit of label, and passes this object back as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendLambdaContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ClientContext completion;

    public SuspendLambdaContinuation(ClientContext completion, Continuation continuation) {
        super(continuation);
        this.completion = completion;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit tells the suspend function that it is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.completion.resume(null, this);
    }
}
