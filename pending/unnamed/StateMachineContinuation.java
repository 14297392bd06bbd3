/*
 * Continuation frame for the suspending TlsUtilsKt.connectTls; invokeSuspend stores the resume
 * value and re-enters connectTls with this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class StateMachineContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public StateMachine stateMachine;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the re-entered function that it is resuming.
        this.label |= Integer.MIN_VALUE;
        return TlsUtilsKt.connectTls(null, null, null, this);
    }

    public StateMachineContinuation(Continuation interceptorFeature) {
        super(interceptorFeature);
    }
}
