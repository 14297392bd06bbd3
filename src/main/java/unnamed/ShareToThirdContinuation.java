/*
 * Holds the suspended state of MomentApi.shareToThird. On resume it stores the result, sets the
 * top bit of label and calls shareToThird again with itself to continue.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ShareToThirdContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MomentApi owner;

    public ShareToThirdContinuation(MomentApi owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.shareToThird(null, this);
    }
}
