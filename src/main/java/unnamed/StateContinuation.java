/*
 * Resumption record for the suspending TextureVideoRenderer.dispose. invokeSuspend saves the
 * result and sets label's sign bit, which Kotlin's state machine reads as a resumed call. It then
 * re-enters dispose with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {

    public final TextureVideoRenderer owner;

    public Object result;

    public int label;

    public StateContinuation(TextureVideoRenderer owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.dispose(this);
    }
}
