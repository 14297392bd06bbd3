/*
 * Coroutine frame for a suspending call to ShadowCredentials.lookupCachedRegion; its fields hold
 * the state-machine label, saved locals and resumed result between suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class HandlerContinuation extends ContinuationImpl {
    public int label;
    public String name;
    public Mutex pending;
    public boolean finished;
    public boolean started;
    public Object result;
    public final ShadowCredentials handler;

    public HandlerContinuation(ShadowCredentials shadowCredentials, Continuation interceptingContinuation) {
        super(interceptingContinuation);
        this.handler = shadowCredentials;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the high bit of label marks this as a resume, so the callee continues from its
        // saved state rather than starting over; its other arguments are placeholders.
        this.label |= Integer.MIN_VALUE;
        return this.handler.lookupCachedRegion(null, false, false, this);
    }
}
