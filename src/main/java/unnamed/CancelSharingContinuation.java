package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CancelSharingContinuation extends ContinuationImpl {
    public String tag;
    public Object result;
    public int label;
    public final FkBridgeService owner;

    public CancelSharingContinuation(FkBridgeService owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this as a resume, so cancelSharing continues from label instead of
        // starting over.
        this.label |= Integer.MIN_VALUE;
        return this.owner.cancelSharing(null, this);
    }
}
