/*
 * Continuation frame for CloudSliceQuery.querySlices. On resumption it stores the outcome in
 * result, sets the sign bit of label and calls querySlices again with zero and false arguments,
 * passing itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumingContinuation extends ContinuationImpl {

    public Object result;

    public final CloudSliceQuery query;

    public int label;

    public long savedLong;

    public ResumingContinuation(CloudSliceQuery cloudSliceQuery, ContinuationImpl lowerContinuation) {
        super(lowerContinuation);
        this.query = cloudSliceQuery;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.query.querySlices(0L, 0, false, (ContinuationImpl) this);
    }
}
