/*
 * Holds the suspended state of FkBridgeService.createSharingLink and, on resume, stores the result
 * and calls that method again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PagingLoaderContinuation extends ContinuationImpl {
    /**
     * label records where createSharingLink resumes.
     */
    public int label;
    public String L$0;
    public Object result;
    public final FkBridgeService owner;

    public PagingLoaderContinuation(FkBridgeService owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the continuation as resumed before re-entering the suspending call
        this.label |= Integer.MIN_VALUE;
        return owner.createSharingLink(null, this);
    }
}
