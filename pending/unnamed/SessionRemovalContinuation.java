/*
 * Holds the saved state of TrackedSession.removeFromOwner so that it can resume. On resumption,
 * invokeSuspend stores the delivered result, sets the top bit of label, and calls removeFromOwner
 * again with this same continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionRemovalContinuation extends ContinuationImpl {
    
    public TrackedSession pendingOwner;
    
    public Object result;
    
    public int label;
    
    public final TrackedSession owner;
    
    public SessionRemovalContinuation(TrackedSession trackedSession, Continuation continuation) {
        super(continuation);
        this.owner = trackedSession;
    }

    
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return TrackedSession.removeFromOwner(this.owner, this);
    }
}
