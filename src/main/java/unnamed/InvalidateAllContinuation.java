/*
 * Resumption state for CredentialCache.invalidateAll. It keeps the last result, sets the sign bit
 * of label to mark a resumption, and calls invalidateAll again with itself; state and label carry
 * the progress between suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class InvalidateAllContinuation extends ContinuationImpl {
    public Mutex state;
    public final /* synthetic */ CredentialCache owner;
    public Object result;
    public int label;

    public InvalidateAllContinuation(CredentialCache credentialCache, Continuation continuation) {
        super(continuation);
        this.owner = credentialCache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invalidateAll(this);
    }
}
