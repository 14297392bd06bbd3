/*
 * Holds the suspension state for ResultCache.load. invokeSuspend stores the resumed result, sets
 * the sign bit of label to flag a resumption, and calls load again with this continuation and a
 * null first argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation8 extends ContinuationImpl {
    public final ResultCache owner;
    public Object result;
    public int label;

    public SuspendContinuation8(ResultCache scopedCache, Continuation interceptingContinuation) {
        super(interceptingContinuation);
        this.owner = scopedCache;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
